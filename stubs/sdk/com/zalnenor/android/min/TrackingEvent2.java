// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.TrackingEvent2): the VAST tracking events
// of an ad. The SDK code dispatches on the ordinals (VastEventTracker: 1 start to 8 pause, 10 resume, 16 skip,
// 17 click, 22 impression, 35 loaded; EventErrors: 16 and 18 keep their bare names), so the constants keep
// these positions; the others fill the gaps with the remaining VAST event names.
package com.zalnenor.android.min;

public enum TrackingEvent2 {
    creativeView,
    start,
    firstQuartile,
    midpoint,
    thirdQuartile,
    complete,
    mute,
    unmute,
    pause,
    rewind,
    resume,
    fullscreen,
    exitFullscreen,
    expand,
    collapse,
    acceptInvitation,
    skip,
    click,
    error,
    close,
    progress,
    closeLinear,
    impression,
    otherAdInteraction,
    viewable,
    notViewable,
    viewUndetermined,
    verificationNotExecuted,
    interactiveStart,
    clickTracking,
    customClick,
    playerExpand,
    playerCollapse,
    adExpand,
    adCollapse,
    loaded
}
