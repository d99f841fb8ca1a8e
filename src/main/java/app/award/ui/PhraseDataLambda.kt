/*
 * Builds one randomly placed 4x4 word-cross page from the phrases that PhraseRegistry supplies. It
 * picks a random cell and fetches a base phrase. It takes the base phrase's word at the chosen row
 * as the answer, then asks for a crossing phrase built from that answer. It then fills the grid
 * and a shuffled choice list. If either phrase comes back null, the loop starts over with new
 * coordinates; the only return always builds a PageGroup.
 */
package app.award.ui

import android.util.Log
import app.common.log.format.BuilderFinisher
import app.common.text.codec.core.TextDecoder
import app.popup.model.Item
import app.popup.model.PageGroup
import app.popup.model.Tag
import kotlin.random.Random
import lib.strings.StringDecoder

class PhraseDataLambda(
    private val registry: PhraseRegistry
) {
    operator fun invoke(): PageGroup? {
        // Retries until both a base phrase and a crossing phrase are found.
        while (true) {
            val col     = Random.Default.nextInt(0, NAV_COLS)
            val row     = Random.Default.nextInt(0, NAV_ROWS)
            // Row-major index of the answer cell: with col 2 and row 1 it is 2 + 1 * 4 = 6.
            val ansCell = col + row * NAV_COLS

            val tag = StringDecoder.decode(byteArrayOf(), 57)
            val builder = StringBuilder()
            BuilderFinisher.appendDecoded(byteArrayOf(), 243, builder, col)
            Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 191)).append(row)
                .append(TextDecoder.decode(byteArrayOf(), 73)).append(1.0f).toString())

            val baseDef = registry.getPhraseState().getDefaultPhrase()
            Log.i(StringDecoder.decode(byteArrayOf(), 185), StringDecoder.decode(byteArrayOf(), 183) + baseDef)

            // With no default phrase, the loop tries again with fresh coordinates. It keeps
            // looping for as long as the source returns null.
            if (baseDef == null) {
                Log.i(TextDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 190))
                continue
            }

            // The answer word is the base phrase's word at position row, mapped through
            // selectWord.
            val word1  = registry.selectWord(baseDef, row)
            Log.i(TextDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 231) + word1)

            val altSrc  = baseDef.altSource
            // The crossing phrase is requested with the chosen column and the answer word.
            val distDef = registry.getPhraseState().createPhraseEntry(col, word1, altSrc, 1.0f)
            Log.i(StringDecoder.decode(byteArrayOf(), 33), TextDecoder.decode(byteArrayOf(), 65) + distDef)

            if (distDef == null) {
                Log.i(TextDecoder.decode(byteArrayOf(), 103), TextDecoder.decode(byteArrayOf(), 66))
                continue
            }

            // 4x4 grid: the chosen row is filled from the crossing phrase, the chosen column from the base phrase.
            val cells = (0 until NAV_CELLS).map { idx ->
                val c = idx % NAV_COLS
                val r = idx / NAV_COLS
                // The answer cell is tested first because it lies on both the chosen row and the
                // chosen column; with col 2 and row 1, index 6 lands here.
                when {
                    idx == ansCell -> {
                        Item(registry.selectWord(baseDef, row), isAnswer = true)
                    }
                    r == row -> {
                        Item(registry.selectWord(distDef, c))
                    }
                    c == col -> {
                        Item(registry.selectWord(baseDef, r))
                    }
                    else -> {
                        // Cells off the cross stay empty.
                        Item(null)
                    }
                }
            }

            val freq   = 1.0f
            // Three more choices are drawn with the same column and answer word.
            val extra  = registry.getPhraseState().pickPhrases(col, word1, 3, freq) as List<String>
            val shuffled = extra.mapTo(ArrayList<Tag>()) { Tag(label = it) }
            // The answer goes in at a random position among the other choices.
            shuffled.add((0..extra.size).random(Random.Default), Tag(label = word1))

            return PageGroup(
                col = col,
                row = row,
                answer = baseDef,
                degraded = distDef,
                userPhrase = word1,
                items = cells,
                tags = shuffled
            )
        }
    }

    companion object {
        private const val NAV_COLS = 4
        private const val NAV_ROWS = 4
        private const val NAV_CELLS = 16
    }
}
