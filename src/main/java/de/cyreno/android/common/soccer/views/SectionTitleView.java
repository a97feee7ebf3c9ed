package de.cyreno.android.common.soccer.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.cyreno.liveevents.R;

/**
 * Vertical title and subtitle pair; each line is hidden whenever its text is null or empty.
 */
public class SectionTitleView extends LinearLayout {
	public String title;
	public String subtitle;

	public TextView titleView;
	public TextView subtitleView;

	public SectionTitleView(Context context) {
		// The one- and two-argument constructors skip initStyle, so title and subtitle attributes
		// are only read by the three-argument constructor.
		super(context, null, R.attr.sectionTitleViewStyle);
		init();
	}

	public SectionTitleView(Context context, AttributeSet attrs) {
		super(context, attrs, R.attr.sectionTitleViewStyle);
		init();
	}

	public SectionTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Must run before init, which pushes the parsed title and subtitle into the inflated
		// views.
		initStyle(attrs, defStyleAttr);
		init();
	}

	public void initStyle(AttributeSet attrs, int defStyleAttr) {
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SectionTitleView, defStyleAttr, 0);
		title = ta.getString(R.styleable.SectionTitleView_title);
		subtitle = ta.getString(R.styleable.SectionTitleView_subtitle);
		// The TypedArray must be recycled once the values are read.
		ta.recycle();
	}

	public void init() {
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER_VERTICAL);

		// The layout must contain TextViews with ids title and subtitle, or the setters below
		// fail.
		inflate(getContext(), R.layout.soccer_section_title, this);

		titleView = (TextView) findViewById(R.id.title);
		subtitleView = (TextView) findViewById(R.id.subtitle);

		setTitle(title);
		setSubtitle(subtitle);
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;

		subtitleView.setText(subtitle);
		// GONE rather than INVISIBLE, so an empty subtitle takes no space.
		subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
	}

	public void setTitle(String title) {
		this.title = title;

		titleView.setText(title);
		titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
	}
}
