/*
 * Holds an immutable pair of strings that can be compared by value and sent through an Android
 * Parcel. KeyValuePairCreator rebuilds a pair from the strings that writeToParcel wrote, in the
 * same order.
 */
package app.antivirus.scenes.data

import android.os.Parcel
import android.os.Parcelable
import app.text.builder.impl.BuilderDecoder
import app.util.text.codec.core.StringDecoder
import ad.security.strings.cipher.core.StringCipher

data class KeyValuePair(val key: String, val value: String) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValuePair) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Computes 31 * key.hashCode() + value.hashCode(), so pairs that are equal under equals always
     * have the same hash.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 148))
            .append(key)
            .append(StringDecoder.decode(byteArrayOf(), 4))
            .append(value)
        return BuilderDecoder.buildWithSuffix(byteArrayOf(-96), 137, builder)
    }

    override fun describeContents(): Int = 0

    /**
     * The key must be written before the value, because createFromParcel reads the two strings in
     * that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    class KeyValuePairCreator : Parcelable.Creator<KeyValuePair> {
        /**
         * The !! throws NullPointerException if a null string is read, because both properties are
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): KeyValuePair = KeyValuePair(
            key = parcel.readString()!!,
            value = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<KeyValuePair?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValuePair> = KeyValuePairCreator()
    }
}
