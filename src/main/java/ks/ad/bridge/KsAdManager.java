package ks.ad.bridge;

/** The Kuaishou agent's per-ad state under the name the adapter and the native-ad loader give it. */
public class KsAdManager extends AdController {
}
