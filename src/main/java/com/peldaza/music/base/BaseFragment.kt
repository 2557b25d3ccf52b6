/*
 * Base fragment with the same helpers as the base activity: the saved language record, an event
 * bus handle, a running-service check and fragment adding. The language is loaded in onCreate and
 * again in onResume, so a code saved while the fragment was paused takes effect on return. mBus is
 * set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view exists.
 */
package com.peldaza.music.base

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.model.Language
import com.peldaza.music.api.retrofit.AppDatabase
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

open class BaseFragment : Fragment() {

    val appDatabase: AppDatabase by inject()

    var mBus: EventBus? = null
    var language: Language? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SharePreference.language_code != "")
            language = appDatabase.languageDao().load(SharePreference.language_code)

    }

    override fun onResume() {
        super.onResume()
        // Reload so a language changed on another screen is picked up; an empty code leaves the
        // previous value in place.
        if (SharePreference.language_code != "")
            language = appDatabase.languageDao().load(SharePreference.language_code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBus = EventBus.getDefault()
    }

    fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        // requireActivity throws if the fragment is not attached to an activity.
        val manager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBus = null
    }

    protected fun addFragment(
        id: Int,
        fragment: Fragment,
        addToBackStack: Boolean
    ): Int {
        // Uses the activity's fragment manager, so the id must be a container in the activity
        // layout and the entry joins the activity's back stack.
        val transaction =
            requireActivity().supportFragmentManager.beginTransaction().add(id, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        return transaction.commit()
    }


}
