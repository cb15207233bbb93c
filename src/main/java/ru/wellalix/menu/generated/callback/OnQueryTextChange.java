/*
 * Implements the app's OnQueryTextChange by handing each new query text to a shared Listener,
 * tagged with the source id fixed at construction.
 */
package ru.wellalix.menu.generated.callback;

public final class OnQueryTextChange implements ru.wellalix.menu.binding.OnQueryTextChange {
    final Listener mListener;
    final int mSourceId;

    public OnQueryTextChange(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onQueryTextChange(java.lang.String newText) {
        // The Listener's boolean result is returned unchanged to whoever raised the query-text
        // event.
        return mListener._internalCallbackOnQueryTextChange(mSourceId, newText);
    }

    public interface Listener {
        boolean _internalCallbackOnQueryTextChange(int sourceId, java.lang.String newText);
    }
}
