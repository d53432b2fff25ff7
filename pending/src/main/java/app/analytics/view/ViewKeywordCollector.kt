/*
 * Gathers lowercase keyword strings that describe an Android view and its surroundings, and tests
 * them against lists of keys. collectViewKeywords draws on the view's own class name, tag, content
 * description and resource entry name. collectChildKeywords gathers displayed text from the view's
 * siblings through collectTextKeywords, which recurses down through non-text views.
 * containsAnyKeyword then matches these strings against keys by substring. Every method is guarded
 * by CrashShieldHandler: once the class is flagged as crashing, it returns null or false at once,
 * and any throwable goes to handleThrowable with that same fallback result.
 */
package app.analytics.view

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import hierarchy.ViewHierarchyUtils
import java.util.Locale

/**
 * Utility class to collect keywords from views.
 *
 */
object ViewKeywordCollector {
    /**
     * Collect keywords from a view.
     */
    @JvmStatic
    fun collectViewKeywords(view: View): ArrayList<String>? {
        // A flagged class returns null without reading the view, so callers must handle null as
        // well as an empty list.
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ViewKeywordCollector::class.java)) {
            return null
        }
        try {
            val result = ArrayList<String>()
            // Add view class name
            result.add(ViewHierarchyUtils.className(view))
            // Add view tag if present
            if (view.tag != null) {
                result.add(view.tag.toString())
            }
            // Add content description if present
            val contentDescription = view.contentDescription
            if (contentDescription != null) {
                result.add(contentDescription.toString())
            }
            try {
                // Add resource ID if present
                if (view.id != View.NO_ID) {
                    // getResourceName gives "package:type/entry", so "com.app:id/login_button"
                    // splits into two parts and "login_button" is kept. Any other part count adds
                    // nothing.
                    val resourceId = view.resources.getResourceName(view.id).split("/".toRegex()).toTypedArray()
                    if (resourceId.size == 2) {
                        result.add(resourceId[1])
                    }
                }
            } catch (_: Resources.NotFoundException) {
                // Ignore resource not found exception
            }
            val normalizedResult = ArrayList<String>()
            // Normalize keywords to lowercase and filter out empty or too long keywords
            for (keyword in result) {
                // Blank keywords and keywords longer than 100 characters are dropped, so exactly
                // 100 characters passes here. collectTextKeywords instead requires fewer than 100.
                if (keyword.isNotEmpty() && keyword.length <= 100) {
                    normalizedResult.add(keyword.lowercase(Locale.getDefault()))
                }
            }
            return normalizedResult
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, ViewKeywordCollector::class.java)
        }
        return null
    }

    /**
     * Check if any of the indicators contains any of the keys.
     */
    @JvmStatic
    fun containsAnyKeyword(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ViewKeywordCollector::class.java)) {
            return false
        }
        try {
            // Iterate through each indicator
            for (indicator in indicators) {
                // Check if any of the keys are contained within the current indicator
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                    continue
                }
                try {
                    for (key in keys) {
                        // Matching is by substring. The indicator "login_button" matches the key
                        // "login", and an empty key matches any indicator.
                        if (indicator.contains(key)) {
                            return true
                        }
                    }
                } catch (e: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this)
                }
            }
            return false
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, ViewKeywordCollector::class.java)
        }
        return false
    }

    /**
     * Collect keywords from child views.
     */
    @JvmStatic
    fun collectChildKeywords(view: View): ArrayList<String>? {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ViewKeywordCollector::class.java)) {
            return null
        }
        try {
            val result = ArrayList<String>()
            // Get the parent view group of the current view
            val parentViewGroup = ViewHierarchyUtils.parentGroup(view)
            // A view without a parent yields an empty list, not null.
            if (parentViewGroup == null) {
                return result
            }
            // Iterate through all child views of the parent view group
            for (child in ViewHierarchyUtils.childViews(parentViewGroup)) {
                // Identity comparison leaves out only the view itself, so its siblings and their
                // descendants are collected.
                if (view !== child) {
                    // If collectTextKeywords returns null, this throws, and the outer catch turns
                    // the whole result into null.
                    result.addAll(collectTextKeywords(child)!!)
                }
            }
            return result
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, ViewKeywordCollector::class.java)
        }
        return null
    }

    /**
     * Collect keywords from text of a view.
     */
    fun collectTextKeywords(view: View): ArrayList<String>? {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            val result = ArrayList<String>()
            // EditText content is not collected
            if (view is EditText) {
                return result
            }
            // Add view text for TextView, otherwise recursively collect keywords from child views
            if (view is TextView) {
                val text = view.text.toString()
                // Add view text if it is not empty and has less than 100 characters
                if (text.isNotEmpty() && text.length < 100) {
                    result.add(text.lowercase(Locale.getDefault()))
                }
            } else {
                // Collect text from child views
                val viewGroupChildren = ViewHierarchyUtils.childViews(view)
                for (child in viewGroupChildren) {
                    // Recursion reaches nested groups, so all TextView text beneath this view is
                    // collected depth-first.
                    result.addAll(collectTextKeywords(child)!!)
                }
            }
            return result
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this)
        }
        return null
    }
}
