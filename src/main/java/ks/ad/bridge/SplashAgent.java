package ks.ad.bridge;

/** The Kuaishou splash state under the name the adapter gives it. */
public class SplashAgent extends AdConfig {
}
