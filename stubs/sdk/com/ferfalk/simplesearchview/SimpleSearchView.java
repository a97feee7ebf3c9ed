// Stand-in for SimpleSearchView (com.ferfalk.simplesearchview.SimpleSearchView): a FrameLayout with a
// single-line EditText, hidden until showSearch(); a tap on the menu item set with setMenuItem shows
// it. Typing calls onQueryTextChange, the IME search/done action calls onQueryTextSubmit, clearing
// the text calls onQueryTextCleared.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SimpleSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        default boolean onQueryTextSubmit(String query) {
            return false;
        }

        default boolean onQueryTextChange(String newText) {
            return false;
        }

        default boolean onQueryTextCleared() {
            return false;
        }
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();

        void onSearchViewShownAnimation();

        void onSearchViewClosedAnimation();
    }

    private final EditText searchEditText;
    private OnQueryTextListener onQueryTextListener;
    private SearchViewListener searchViewListener;
    private MenuItem menuItem;
    private boolean searchOpen;
    private boolean settingQuery;

    public SimpleSearchView(Context context) {
        this(context, null);
    }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setHint("Search");
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                onSubmitQuery();
                return true;
            }
            return false;
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingQuery || onQueryTextListener == null) {
                    return;
                }
                if (s.length() == 0) {
                    onQueryTextListener.onQueryTextCleared();
                }
                onQueryTextListener.onQueryTextChange(s.toString());
            }
        });
        setVisibility(View.INVISIBLE);
    }

    public void showSearch() {
        showSearch(true);
    }

    public void showSearch(boolean animate) {
        if (searchOpen) {
            return;
        }
        searchOpen = true;
        setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
            if (animate) {
                // No animation runs in this stub, so this follows onSearchViewShown at once; the
                // library calls it when its show animation ends.
                searchViewListener.onSearchViewShownAnimation();
            }
        }
    }

    public void closeSearch() {
        closeSearch(true);
    }

    public void closeSearch(boolean animate) {
        if (!searchOpen) {
            return;
        }
        searchOpen = false;
        searchEditText.clearFocus();
        hideKeyboard();
        setVisibility(View.INVISIBLE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
            if (animate) {
                // No animation runs here either, so this follows onSearchViewClosed at once; the
                // library calls it when its close animation ends.
                searchViewListener.onSearchViewClosedAnimation();
            }
        }
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /** Sets the text without calling onQueryTextChange; null clears it. */
    public void setQuery(CharSequence query) {
        settingQuery = true;
        try {
            searchEditText.setText(query);
            if (query != null) {
                searchEditText.setSelection(searchEditText.length());
            }
        } finally {
            settingQuery = false;
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.onQueryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        this.searchViewListener = listener;
    }

    /** A tap on the item opens the search. */
    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    private void onSubmitQuery() {
        String query = searchEditText.getText().toString();
        if (onQueryTextListener == null || !onQueryTextListener.onQueryTextSubmit(query)) {
            hideKeyboard();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }
}
