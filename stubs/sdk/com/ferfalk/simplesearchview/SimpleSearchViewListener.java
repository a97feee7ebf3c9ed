// Stand-in for SimpleSearchView (com.ferfalk.simplesearchview.SimpleSearchViewListener): a
// SearchViewListener with empty bodies, to override as needed.
package com.ferfalk.simplesearchview;

public class SimpleSearchViewListener implements SimpleSearchView.SearchViewListener {
    @Override
    public void onSearchViewShown() {
    }

    @Override
    public void onSearchViewClosed() {
    }

    @Override
    public void onSearchViewShownAnimation() {
    }

    @Override
    public void onSearchViewClosedAnimation() {
    }
}
