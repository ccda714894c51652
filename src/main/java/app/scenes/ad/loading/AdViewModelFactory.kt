/*
 * Supplies ScenesViewModel to ViewModelProvider; because the check uses isAssignableFrom, a
 * request for ViewModel itself also gets a ScenesViewModel, while unrelated classes throw
 * IllegalArgumentException.
 */
package app.scenes.ad.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class AdViewModelFactory : ViewModelProvider.Factory {
    // 实现此接口的方法，返回一个ScenesViewModel实例对象
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(ScenesViewModel::class.java)) {
            return ScenesViewModel() as T
        } else {
            // 当传进来的类对象不是ScenesViewModel类或其父类的类对象时，抛出异常
            throw IllegalArgumentException(oO0O00o.oO0oOO00(byteArrayOf(), 104))
        }
    }
}
