/*
 * Describes a flow as an origin, a style, optional extra parameters and an ordered list of path
 * entries, each of which is split into a path name and an ad name. Each public read first calls
 * parser(), either directly or through getStepPath, and parser() fills the transient caches on
 * first use. The caches are shared by all lookups and are rebuilt after deserialization. Equality
 * and hashing both go by the derived flow key, so they always agree.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import o00OOooo.o0oOOOoo.oo0O000O_2 as StringDecoder
import o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0 as TextDecoder
import o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0 as BuilderFinisher

class FlowPath(val from: String,
						val style: String,
						val paths: List<String>,
						val senseParams: String = "") : Serializable {

	/**
	 * Pairs a path name with its ad name; two instances are equal only when both names match, and
	 * hashCode mixes the same two fields.
	 */
	private class PathAd(val pathName: String,
						 val adName: String) {
		override fun equals(other: Any?): Boolean {

			if (this === other) return true
			if ((other is PathAd)) {
				if (pathName == other.pathName && adName == other.adName) {
					return true
				}

			}
			return false
		}

		override fun hashCode(): Int {
			return pathName.hashCode() * 31 + adName.hashCode()
		}

		override fun toString(): String {
			val builder = StringBuilder()
				.append(StringDecoder.oooOOo0(byteArrayOf(), 43)).append(pathName)
				.append(StringDecoder.oooOOo0(byteArrayOf(), 213)).append(adName)
			return BuilderFinisher.o00O0oo0(byteArrayOf(102), 79, builder)
		}
	}


	/**
	 * These caches are never serialized; parser() derives them from the constructor values.
	 */
	@Transient
	private var pathNames = ArrayList<String>()
	@Transient
	private var pathHash: Map<String, PathAd> = emptyMap()
	@Transient
	private var flowKeyField = ""

	// Java deserialization runs no field initializer: the transient state gets its start values here.
	private fun readObject(input: java.io.ObjectInputStream) {
		input.defaultReadObject()
		pathNames = ArrayList()
		pathHash = emptyMap()
		flowKeyField = ""
	}

	// Lazily builds the path lookup and the flow key.
	private fun parser() {
		// Runs only while the map is empty, so later calls reuse it; pathNames is cleared first so
		// a rebuild cannot append twice.
		if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
			val pathMaps = HashMap<String, PathAd>()
			pathNames.clear()
			paths.forEach {
				val pathAd = if (!it.isNullOrEmpty()) {
					// The first piece is the path name and the second the ad name; any further
					// pieces are dropped, and an entry with no separator gets an empty ad name.
					val wp = it.split(StringDecoder.oooOOo0(byteArrayOf(), 153))

					when {
						wp.isEmpty()  -> PathAd("", "")
						wp.size == 1  -> PathAd(wp[0], "")
						wp.size > 1   -> PathAd(wp[0], wp[1])
						else          -> PathAd("", "")
					}
				} else {
					PathAd("", "")
				}
				// With a duplicate path name, the map keeps the later entry but pathNames keeps
				// both, so step positions still match the paths list.
				pathMaps[pathAd.pathName] = pathAd
				pathNames.add(pathAd.pathName)
			}
			pathHash = pathMaps
		}

		// The key is from, style and trimmed senseParams joined, then '/', then the raw path
		// entries joined, so it changes if any input differs.
		if (flowKeyField.isNullOrEmpty()) {
			val umKey = senseParams.trim().takeIf { !it.isNullOrEmpty() } ?: ""
			flowKeyField = paths.joinToString(TextDecoder.oooOOOO0(byteArrayOf(), 3)) { it }

			val umKey2 = StringBuilder()
				.append(arrayOf(from, style, umKey).joinToString(separator = StringDecoder.oooOOo0(byteArrayOf(), 52)) { it })
				.append('/')
			flowKeyField = umKey2.append(flowKeyField).toString()
		}
	}

	fun getStepAdName(step: Int): String {
		return getPathAdName(getStepPath(step))
	}

	fun getPathAdName(path: String): String {
		parser()
		if (path.isEmpty()) {
			return ""
		}
		return pathHash[path]?.adName ?: ""
	}

	fun containsStep(step: Int): Boolean {
		val curPath = getStepPath(step)
		return containsPath(curPath)
	}

	fun containsPath(path: String): Boolean {
		parser()

		if (path.isEmpty()) {
			return false
		}
		return pathHash.containsKey(path)
	}

	fun getStepPath(step: Int): String {
		parser()
		// Steps count from 1: step 1 reads pathNames[0], and step 0, negatives or steps past the
		// end give "".
		val index = step - 1
		return if (index >= 0 && index < pathNames.size) {
			pathNames[index]
		} else {
			""
		}
	}

	/**
	 * Exposes the flow key as a single-entry map.
	 */
	val param: Map<String, String> get() {
		return mapOf(StringDecoder.oooOOo0(byteArrayOf(), 123) to flowKey)
	}

	val flowKey: String
		get() {
			parser()
			return flowKeyField
		}

	override fun hashCode(): Int {
		parser()
		return flowKeyField.hashCode() * 31
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Requires the exact class, so a subclass instance is never equal.
		if (other?.javaClass != FlowPath::class.java) return false
		other as FlowPath
		this.parser()
		other.parser()
		return this.flowKeyField == other.flowKeyField
	}
}
