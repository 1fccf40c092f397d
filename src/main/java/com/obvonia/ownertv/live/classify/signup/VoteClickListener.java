/*
 * Links one row's vote button to RepresentVoteAdapter.handleVoteClick, capturing the adapter, that
 * row's binding and its Fan item at bind time.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.view.View;

import com.obvonia.ownertv.databinding.RepresentItemBinding;
import com.obvonia.ownertv.live.model.FanListResponse;

/**
 * Holding the binding here lets handleVoteClick record exactly which row was tapped, even though
 * the adapter reuses one shared binding field.
 */
final class VoteClickListener implements View.OnClickListener {

    private final RepresentVoteAdapter adapter;

    private final RepresentItemBinding binding;

    private final FanListResponse.Fan item;

    private VoteClickListener(RepresentVoteAdapter adapter, RepresentItemBinding binding, FanListResponse.Fan item) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
    }

    public static View.OnClickListener create(RepresentVoteAdapter adapter, RepresentItemBinding binding, FanListResponse.Fan item) {
        return new VoteClickListener(adapter, binding, item);
    }

    @Override
    public void onClick(View view) {
        RepresentVoteAdapter.handleVoteClick(adapter, binding, item, view);
    }
}
