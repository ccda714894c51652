// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy { Default, NOConfirm }
