/*
 * Holds update settings that Gson maps to and from JSON under the keys t, update, iac and ra. Gson
 * leaves out the fields marked @Transient. The Parcelable side carries no field values: it writes
 * one marker int and rebuilds a default instance.
 */
package app.antivirus.scenes.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as ConfigKey

@SuppressLint("ParcelCreator")
open class UpdateConfig(
    @field:ConfigKey("t")
    val type: Int,

    /**
     * 最后升级时间
     */
    @field:ConfigKey("update")
    var updateTime: Long = 0,

    /**
     * 当前是否需要重试请求
     */
    @Transient
    var pendingRetry: Boolean = false,

    /**
     * 是否自动检测配置
     */
    @field:ConfigKey("iac")
    private var autoCheck: Boolean = false,

    /**
     * 重试次数
     */
    @Transient
    var retryCount: Int = 0,

    /**
     * 分批升级次数
     */
    @Transient
    var batchSize: Int = 0

) : Parcelable {

    /**
     * Supplies a no-argument constructor that gives type 0, with every other value at its default.
     */
    constructor() : this(0)

    /**
     * 标识是否允许重启, 默认false
     */
    @ConfigKey("ra")
    private var restartAllowed = false

    /**
     * Only the int 1 is written. createFromParcel turns any nonzero int into UpdateConfig() and
     * turns 0 into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class UpdateConfigCreator : Parcelable.Creator<UpdateConfig> {
        override fun createFromParcel(parcel: Parcel) =
            if (parcel.readInt() != 0) UpdateConfig() else null

        override fun newArray(size: Int): Array<UpdateConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateConfig> = UpdateConfigCreator()
    }
}
