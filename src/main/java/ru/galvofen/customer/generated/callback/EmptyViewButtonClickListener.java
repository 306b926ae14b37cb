/*
 * Adapts the EmptyView button callback to a Listener, passing along the source id given at
 * construction so that one Listener can tell which view fired.
 */
package ru.galvofen.customer.generated.callback;

import ru.galvofen.customer.widgets.EmptyView;

public final class EmptyViewButtonClickListener implements EmptyView.EmptyViewButtonClickListener {
    final Listener mListener;
    /**
     * Passed back unchanged on every click.
     */
    final int mSourceId;
    public EmptyViewButtonClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onEmptyViewButtonClickListener() {
        mListener._internalCallbackOnEmptyViewButtonClickListener(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnEmptyViewButtonClickListener(int sourceId);
    }
}
