package common.widget.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A thin line between list rows, in [orientation]. */
typealias LineDividerDecoration = DividerItemDecoration
