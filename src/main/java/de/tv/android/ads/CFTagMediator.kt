/*
 * Walks an ordered list of ad tags to find the next usable one and load a presenter for it.
 * `getNextTag` picks the next index, skipping any tag that fails one of the validations.
 * `getNextPresenter` builds a loader for that tag and tries to load. A missing loader or a null
 * result moves on past that tag. The first success is stored in `currentAdTag`, which callers pass
 * back as `fromTag` for the next round.
 */
package de.tv.android.ads

import android.util.Log

import de.cyreno.android.api.models.AdTag

class CFTagMediator<Presenter, Loader : AdPresenterLoader<out Presenter>>(
        val adTags: List<AdTag>,
        private val loaderFactory: (adTag: AdTag) -> Loader?,
        private val tagValidations: List<(adTag: AdTag) -> Boolean>) {

    var currentAdTag: AdTag? = null
    private val tag = "CFTagMediator"

    fun getNextTag(adSuccessful: Boolean, fromTag: AdTag?, skipFromTag: Boolean): AdTag? {
        Log.v(tag, "getNextTag() called with: adSuccessful = $adSuccessful, fromTag = $fromTag, skipFromTag = $skipFromTag")

        if (adTags.isEmpty()) {
            return null
        }

        // Example with tags [A, B, C] and `fromTag` A: if A has `autoreload` and `skipFromTag` is
        // false, the index stays 0 and A is served again; otherwise it is 1 (B). A tag not in the
        // list gives -1 + 1 = 0, so the walk starts over from the first tag.
        val nextIndex: Int = if (fromTag == null) {
            0
        } else {
            val fromIndex: Int = adTags.indexOf(fromTag)
            if (fromIndex > -1 && fromTag.autoreload && !skipFromTag) fromIndex else fromIndex + 1
        }
        if (nextIndex >= adTags.size) {
            return null
        }

        val nextTag: AdTag = adTags[nextIndex]
        // On a failed validation the method recurses with `skipFromTag` true, so that tag is
        // passed over even when it has `autoreload`.
        return if (tagValidations.all { validate -> validate(nextTag) }) nextTag
            else this.getNextTag(adSuccessful, nextTag, true)
    }

    suspend fun getNextPresenter(adSuccessful: Boolean, fromTag: AdTag?, skipFromTag: Boolean): Presenter? {
        Log.v(tag, "getNextPresenter() called with: adSuccessful = $adSuccessful, fromTag = $fromTag, skipFromTag = $skipFromTag")

        val nextTag = getNextTag(adSuccessful, fromTag, skipFromTag)
                ?: return null

        Log.v(tag, "getNextPresenter: creating loader for tag ${nextTag.id} [${nextTag.sdk}]")
        // No loader for this tag means the tag is skipped and the search goes on from it.
        val loader: Loader = loaderFactory(nextTag)
                ?: return getNextPresenter(adSuccessful, nextTag, true)

        Log.v(tag, "getNextPresenter: loading ad for tag ${nextTag.id} [${nextTag.sdk}] [${nextTag.tag}]")
        val adAd = loader.load(nextTag)

        return if (adAd != null) {
            // Only a tag that actually produced a presenter is remembered as the current one.
            currentAdTag = nextTag
            adAd
        } else {
            getNextPresenter(adSuccessful, nextTag, true)
        }
    }

}
