/*
 * Checks the text typed into a password dialog against a value built from a prefix, the current
 * date and a suffix. On a match it stores true under the owner's passwordKey and shows the owner's
 * fragment; otherwise it does nothing more.
 */
package app.console.home

import android.content.DialogInterface
import android.widget.EditText
import app.util.text.codec.core.StringDecoder
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConfirmClickListener(private val owner: PasswordPrompt, private val input: EditText) :
   DialogInterface.OnClickListener {
   override fun onClick(dialog: DialogInterface, which: Int) {
      val inputText = input.text.toString()

      // The dialog is dismissed and the field cleared before the check, so a wrong entry still
      // closes the dialog and leaves no text behind.
      dialog.dismiss()
      input.setText("")

      // The date uses the device clock and default locale, so the expected value changes when the
      // local date changes.
      val dateStr = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 34), Locale.getDefault()).format(
         Date()
      )
      // The expected input is a decoded prefix, today's date and a decoded suffix
      val prefixBytes = byteArrayOf()
      var index = 8
      // Walks down from index 8, XOR-ing each byte with the one before it; the loop and the next
      // step are skipped when the array is empty.
      while (index >= 1 && prefixBytes.isNotEmpty()) {
         val previous = index - 1
         prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
         index = previous
      }
      if (prefixBytes.isNotEmpty()) prefixBytes[0] = (9 xor prefixBytes[0].toInt()).toByte()
      val charset: Charset = Charsets.UTF_8
      val passwordBuilder = StringBuilder()
         .append(String(prefixBytes, charset))
         .append(dateStr)
      val suffixBytes = byteArrayOf(-99)
      suffixBytes[0] = (171 xor suffixBytes[0].toInt()).toByte()
      val passwordInput = passwordBuilder
         .append(String(suffixBytes, charset))
         .toString()
      // Exact, case-sensitive comparison; a mismatch leaves storage untouched and the fragment
      // hidden.
      if (inputText == passwordInput) {
         owner.storage.encode(owner.passwordKey, true)
         owner.showFragment()
      }
   }
}
