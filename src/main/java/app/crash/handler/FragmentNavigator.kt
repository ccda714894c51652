/*
 * Puts a fragment into a layout container through a new Transaction and commits it. A fragment
 * that is already added is only shown again. Any other fragment replaces the container's contents,
 * tagged with the given tag if it is non-empty.
 */
package app.crash.handler

import android.util.Log
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder
import lib.text.lookup.codec.TextLookup
import ObserverRegistry.ui.fragment.Fragment
import ObserverRegistry.ui.fragment.FragmentManager
import ObserverRegistry.ui.fragment.Transaction

object FragmentNavigator {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 132)
    }

    fun commitFragment(manager: FragmentManager, fragment: Fragment,frameLayout: Int,tag: String){
        // Both log lines record the fragment and the container id.
        Log.i(TextLookup.decode(byteArrayOf(), 17), TextLookup.decode(byteArrayOf(), 246) + fragment + ByteStringDecoder.decode(byteArrayOf(), 49) + frameLayout)
        Log.i(TextLookup.decode(byteArrayOf(), 121), ByteStringDecoder.decode(byteArrayOf(), 19) + fragment + ByteStringDecoder.decode(byteArrayOf(), 231) + frameLayout)
        val transaction = Transaction(manager)

        if(fragment.isAdded){//nếu đã tồn tại thì show đè lên trên
            transaction.show(fragment)
        }else{//add to container
            // An empty tag is passed on as null, so the fragment gets no tag rather than an
            // empty-string tag.
            if(tag.isEmpty()){//no tag
                transaction.replace(frameLayout, fragment,null)
            }else{
                transaction.replace(frameLayout, fragment,tag)//add tag to fragment
            }
        }
        // A new Transaction is created and committed on every call, including the show-only path.
        transaction.commit()
    }
}
