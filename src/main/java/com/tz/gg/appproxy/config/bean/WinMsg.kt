/*
 * Holds one message as read by Gson, with its JSON keys mapped onto the fields. Nullable raw
 * fields sit behind read-only accessors that turn null into an empty string or a decoded default
 * text, so callers never see null. The companion holds category constants to compare against
 * cateType.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o00OOooo.o0oOOOoo.oo0O000O_2 as StringDecoder
import o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0 as TextDecoder

class WinMsg : Serializable {
	@SerializedName("msgId")
	var id = ""

	@SerializedName("msgType")
	var cateType = ""

	/**
	 * Gson can store null here when the JSON value is null; callers read the non-null accessors
	 * below.
	 */
	@SerializedName("icon1")
	var _icon1Uri: String? = ""

	@SerializedName("text1")
	var _text1: String? = ""

	@SerializedName("icon2")
	var _icon2Uri: String? = ""

	@SerializedName("text2")
	var _text2: String?= ""

	@SerializedName("btnText")
	var _btnText1: String?= ""

	@SerializedName("per")
	var percent: String = TextDecoder.oooOOOO0(byteArrayOf(), 141)

	@SerializedName("loadingMsg")
	var _cleaningText: String? = null

	@SerializedName("finshMsg")
	var _cleanAfterText: String? = null


	val icon1Uri: String
		get() = _icon1Uri.orEmpty()

	val text1: String
		get() = _text1.orEmpty()

	val icon2Uri: String
		get() = _icon2Uri.orEmpty()

	val text2: String
		get() = _text2.orEmpty()

	val btnText1: String
		get() = _btnText1.orEmpty()

	val cleaningText: String
		get() = _cleaningText ?: StringDecoder.oooOOo0(byteArrayOf(), 67)

	val cleanAfterText: String
		get() = _cleanAfterText ?: TextDecoder.oooOOOO0(byteArrayOf(), 113)

	companion object {

		// Each byte is XOR-chained to the previous one; the first byte is XORed with 35.
		private val CATE_UNLOCK: String = run {
			val bs = byteArrayOf()
			for (i in bs.size - 1 downTo 1) {
				bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
			}
			bs[0] = (35 xor bs[0].toInt()).toByte()
			String(bs, Charsets.UTF_8)
		}

		// @JvmField lets Java read this as a plain static field without a getter.
		@JvmField
		val CATE_HOME: String = StringDecoder.oooOOo0(byteArrayOf(), 209)
	}

}
