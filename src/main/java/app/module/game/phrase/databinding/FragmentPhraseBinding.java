package app.module.game.phrase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootBinding;
import cn.zandroidxyk.ulgctsclean.R;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/** Binding of {@code R.layout.fragment_phrase}: header, word grid, choices, stats line, claim button, ad. */
public class FragmentPhraseBinding extends RootBinding {

    public final CommonHeaderToolbar toolbar;
    public final RecyclerView phraseRecyclerView;
    public final RecyclerView choiceRecyclerView;
    public final TextView countView;
    public final TextView progressView;
    public final TextView remainingView;
    public final View btnClaim;
    public final FrameLayout adContainer;

    public FragmentPhraseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.phrase_toolbar);
        phraseRecyclerView = root.findViewById(R.id.phrase_grid);
        choiceRecyclerView = root.findViewById(R.id.phrase_choices);
        countView = root.findViewById(R.id.phrase_count);
        progressView = root.findViewById(R.id.phrase_progress);
        remainingView = root.findViewById(R.id.phrase_remaining);
        btnClaim = root.findViewById(R.id.phrase_claim);
        adContainer = root.findViewById(R.id.phrase_ad_container);
    }
}
