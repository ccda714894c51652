// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}
