/*
 * Builds the settings screen, where the user picks the app language from an icon spinner, opens a
 * bottom-sheet menu from the toolbar, sees a banner ad and can be logged out. onViewCreated first
 * attaches observers to the log-out, language and change-language view models, then fills the
 * spinner and label. Picking a new language writes SharePreference.language_code and sends a
 * change request. Success or failure of that request reloads the language strings from
 * appDatabase, fetching them through the language view model when the database has none, and then
 * retitles the action bar. Log-out success and log-out failure both clear the stored session and
 * switch to the login activity.
 */
package com.peldaza.music.setting

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.peldaza.music.R
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.LOGIN_CLASS
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.request.ChangeLanguageRequest
import com.peldaza.music.api.request.LanguageRequest
import com.peldaza.music.api.view_model.ChangeLanguageViewModel
import com.peldaza.music.api.view_model.LanguageViewModel
import com.peldaza.music.api.view_model.LogOutViewModel
import com.peldaza.music.api.view_model.RequestViewModel
import com.peldaza.music.base.BaseFragment
import com.peldaza.music.music.Events
import com.google.android.gms.ads.MobileAds
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import com.skydoves.powerspinner.IconSpinnerAdapter
import com.skydoves.powerspinner.IconSpinnerItem
import com.skydoves.powerspinner.PowerSpinnerView

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

/**
 * Reads and writes the `language` property and uses appDatabase and mBus without declaring them
 * itself.
 */
class SettingFragment : BaseFragment() {

    companion object {
        fun newInstance() = SettingFragment()
    }

    /**
     * Each view model is resolved through Koin on first access. The observer setup in
     * onViewCreated is the first place that touches them.
     */
    val logOutViewModel: LogOutViewModel by lazy {
        getViewModel<LogOutViewModel>()
    }

    val changeLanguageViewModel: ChangeLanguageViewModel by lazy {
        getViewModel<ChangeLanguageViewModel>()
    }
    val languageViewModel: LanguageViewModel by lazy {
        getViewModel<LanguageViewModel>()
    }
    val requestViewModel: RequestViewModel by lazy {
        getViewModel<RequestViewModel>()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )  = inflater.inflate(R.layout.fragment_setting, container, false)

    /**
     * Observers are registered before setupClick and loadLanguage, so requests started from this
     * screen report to listeners bound to viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startListeningLogOut()
        listenToErrorsLogOut()

        startListeningLanguage()
        listenToErrorsLanguage()

        startListeningChangeLanguage()
        listenToErrorsChangeLanguage()

        setupClick()
        loadLanguage()
        // Without this call onCreateOptionsMenu is not invoked and the toolbar keeps no setting
        // item.
        setHasOptionsMenu(true)

        loadAd()
    }

    private fun loadAd() {
        MobileAds.initialize(requireActivity(), SettingFragmentAdsInitListener)
        val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
        // Uses view!!, so this must run after onCreateView has returned a view, which holds inside
        // onViewCreated.
        view!!.findViewById<com.google.android.gms.ads.AdView>(R.id.ad_view).loadAd(adRequest)
    }

    /**
     * Hides add_song and edit from the shared menu. The two branches differ only in the title
     * source: the loaded language text, or the bundled string resource when no language is loaded.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_setting, menu)
        menu.findItem(R.id.add_song)?.isVisible = false
        menu.findItem(R.id.edit)?.isVisible = false
        if (language!=null) {
            with(activity as AppCompatActivity) {
                supportActionBar?.let {
                    it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                    it.setDisplayHomeAsUpEnabled(false)
                    it.setDisplayShowHomeEnabled(false)
                    it.title = language!!.your_setting
                }
            }
        } else {
            with(activity as AppCompatActivity) {
                supportActionBar?.let {
                    it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                    it.setDisplayHomeAsUpEnabled(false)
                    it.setDisplayShowHomeEnabled(false)
                    it.title = getString(R.string.your_setting)
                }
            }
        }
        Timber.v("onCreateOptionsMenu is: setting")
    }

    /**
     * Only the setting item is consumed, by opening the bottom sheet. Other items return false so
     * other handlers can still process them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.setting -> {
                updateData()

                true
            }
            else -> false
        }
    }

    override fun onPause (){
        super.onPause()
        // Closes the spinner dropdown so it does not remain shown after the fragment pauses.
        view!!.findViewById<PowerSpinnerView>(R.id.spinnerView).dismiss()
    }

    /**
     * When no language is loaded, the label keeps the text from the layout.
     */
    private fun loadLanguage() {
        if (language!=null) {
            view!!.findViewById<TextView>(R.id.textViewLanguage).text = language!!.change_language
        }
    }

    /**
     * Reloads the strings for the current code. On a database miss it shows the progress bar and
     * fetches the language list, and the language observers then call setupChangeLanguage.
     */
    private fun getChangeLanguage () {
        language = appDatabase.languageDao().load(SharePreference.language_code)
        if (language!=null) {
            setupChangeLanguage()
        } else {
            view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.VISIBLE
            languageViewModel.init()
            languageViewModel.getData(LanguageRequest())
        }
    }

    /**
     * Reads the database again, so a fetch that stored nothing leaves the screen unchanged. It
     * posts ChangeScreen(7) on mBus only when strings were found.
     */
    private fun setupChangeLanguage (){
        language = appDatabase.languageDao().load(SharePreference.language_code)
        if (language!=null) {

            mBus?.post(Events.ChangeScreen(7))

            with(activity as AppCompatActivity) {
                supportActionBar?.let {
                    it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                    it.setDisplayHomeAsUpEnabled(false)
                    it.setDisplayShowHomeEnabled(false)
                    it.title = language!!.your_setting
                }
            }

            view!!.findViewById<TextView>(R.id.textViewLanguage).text = language!!.change_language
        }
    }

    private fun startListeningLanguage() {
        languageViewModel.data.nonNull().observe(viewLifecycleOwner, Observer {
            Timber.v("apisplash ok %s",it.language_code)
            view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            // An empty language_code in the response hides the progress bar but skips reapplying
            // the strings.
            if (it.language_code !="") {
                setupChangeLanguage()
            }
        })
    }

    private fun listenToErrorsLanguage() {
        languageViewModel.error.nonNull().observe(viewLifecycleOwner, Observer {
            Timber.v("apisplash error %s",it)
            view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            // Even on a fetch error it retries the database read, so any strings already stored
            // for the code still apply.
            setupChangeLanguage()
        })
    }

    private fun startListeningChangeLanguage() {
        changeLanguageViewModel.data.nonNull().observe(viewLifecycleOwner, Observer {
            Timber.v("changeLanguage set pass ok "+ it.message)
            // Only result 1 counts as success; any other result value is ignored here.
            if (it.result==1) {
                view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
                getChangeLanguage ()

                Timber.v("changeLanguage.position %s",resources.configuration.locale.getLanguage())
                Timber.v("changeLanguage.position %s",SharePreference.language_code)
            }
        })
    }

    private fun listenToErrorsChangeLanguage() {
        changeLanguageViewModel.error.nonNull().observe(viewLifecycleOwner, Observer {
            Timber.v("changeLanguage error "+ it)
            view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            // language_code was already written before the request, so after an error the strings
            // reload for the newly chosen code.
            getChangeLanguage ()
        })
    }

    private fun setupClick () {
        val spinnerView = view!!.findViewById<PowerSpinnerView>(R.id.spinnerView)
        spinnerView.setSpinnerAdapter(IconSpinnerAdapter(spinnerView))
        // Item order is index 0 English, 1 Japanese, 2 Vietnamese. The selectItemByIndex mapping
        // below relies on this order.
        spinnerView.setItems(arrayListOf(
                IconSpinnerItem(icon = contextDrawable(R.drawable.unitedkingdom), text = "English"),
                IconSpinnerItem(icon = contextDrawable(R.drawable.japan), text = "日本"),
                IconSpinnerItem(icon = contextDrawable(R.drawable.vietnam), text = "Việt Nam")
        ))

        // Any item other than English or Vietnamese selects Japanese
        spinnerView.setOnSpinnerItemSelectedListener<IconSpinnerItem> { _, _, _, item ->   when (item.text){
            "English"-> {if (SharePreference.language_code!="en") {
                // Each branch sends a request only when the code actually changes, so choosing the
                // current language does nothing. The code is stored before the server answers.
                SharePreference.language_code = "en"
                changeLanguageViewModel.getData(ChangeLanguageRequest("en"))
            }
            }
            "Việt Nam"-> {if (SharePreference.language_code!="vi") {
                SharePreference.language_code = "vi"
                changeLanguageViewModel.getData(ChangeLanguageRequest("vi"))
            }}
            else -> {if (SharePreference.language_code!="ja") {
                SharePreference.language_code = "ja"
                changeLanguageViewModel.getData(ChangeLanguageRequest("ja"))
            }}
        }}

        // A one-column grid, so the dropdown lists the languages vertically.
        spinnerView.getSpinnerRecyclerView().layoutManager = GridLayoutManager(requireActivity().baseContext, 1)

        // Any stored code other than "en" or "vi" preselects index 1, Japanese. For example, "vi"
        // selects index 2, and "fr" would select index 1.
        when (SharePreference.language_code){
            "en"->  spinnerView.selectItemByIndex(0)
            "vi"-> spinnerView.selectItemByIndex(2)
            else -> spinnerView.selectItemByIndex(1)
        }

        spinnerView.preferenceName = ""
    }

    private fun updateData (){
        // The sheet listener receives this fragment, so menu choices can call back into it.
        BottomSheetMenuDialogFragment.Builder(requireContext(), sheet = R.menu.list_sheet_setting, listener = SettingFragmentSheetListener(this), `object` = "some object").dark().show(childFragmentManager)
    }

    /**
     * Public, unlike the other helpers. It starts the viewer only when some activity resolves the
     * intent; otherwise nothing happens.
     */
    fun openWebPage(url: String) {
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * On log-out success it sets skip_login to 0 and empties the token, starts the class named by
     * LOGIN_CLASS, and finishes the host activity.
     */
    private fun startListeningLogOut() {
        logOutViewModel.data.nonNull().observe(viewLifecycleOwner, Observer {
            view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            SharePreference.skip_login = 0
            SharePreference.token = ""
            Timber.v("tokenx 1 is: skip login set %s",SharePreference.skip_login)
            startActivity(Intent(
                    requireActivity(),Class.forName(LOGIN_CLASS)))
            requireActivity().finish()
        })
    }

    /**
     * The error path repeats the success steps, so the local session is cleared even when the
     * log-out request fails.
     */
    private fun listenToErrorsLogOut() {
        logOutViewModel.error.nonNull().observe(viewLifecycleOwner, Observer {
            view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            SharePreference.skip_login = 0
            SharePreference.token = ""
            Timber.v("tokenx 1 is: skip login2 set  %s",SharePreference.skip_login)
            startActivity(Intent(
                    requireActivity(),Class.forName(LOGIN_CLASS)))
            requireActivity().finish()
        })
    }

    /**
     * Returns null when ContextCompat cannot provide the drawable, and IconSpinnerItem takes that
     * nullable icon as is.
     */
    private fun contextDrawable(drawableID: Int): Drawable? {
        return ContextCompat.getDrawable(requireActivity(), drawableID)
    }
}
