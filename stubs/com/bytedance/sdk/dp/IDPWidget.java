// Stands in for com.bytedance.sdk.dp.IDPWidget of the ByteDance content (DP) SDK, which no registry serves.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** A content widget; the app puts its fragment on screen. */
public interface IDPWidget {
    Fragment getFragment();
}
