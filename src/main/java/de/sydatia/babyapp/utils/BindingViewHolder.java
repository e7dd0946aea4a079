/*
 * Wraps a view binding as a RecyclerView view holder, using the binding's root as the item view.
 * Each holder owns one CompositeSubscription that callers can collect subscriptions in, and both
 * context getters read from the binding's root view.
 */
package de.sydatia.babyapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rx.subscriptions.CompositeSubscription;

public class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

	private final CompositeSubscription compositeSubscription = new CompositeSubscription();

	private final T binding;

	public BindingViewHolder(T binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public CompositeSubscription getCompositeSubscription() {
		return compositeSubscription;
	}

	public T getBinding() {
		return binding;
	}

	protected Context getContext() {
		return getBinding()
				.getRoot()
				.getContext();
	}

	protected Activity getActivity() {
		Context context = getContext();
		// Walks the chain of wrapped base contexts until an Activity appears; returns null if the
		// chain reaches a context that is not a wrapper first.
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}
}
