/*
 * Runs the login screen: it signs the user in with Google, sends the account's email and ID token
 * to LoginViewModel, and opens MainActivity when the server answers with result 1. Screen labels
 * come from the `language` row that appDatabase loads for SharePreference.language_code. The
 * spinner changes the locale and the stored code, then reloads that row, or fetches it through
 * LanguageViewModel when the database has none. onViewCreated registers every observer before it
 * sets up labels, clicks and the Google client, and onStart later sends any last signed-in account
 * through updateUI.
 */
package com.peldaza.music.login.login

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.hideKeyboard
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.request.LanguageRequest
import com.peldaza.music.api.request.LoginRequest
import com.peldaza.music.api.setSafeOnClickListener
import com.peldaza.music.api.underline
import com.peldaza.music.api.view_model.LanguageViewModel
import com.peldaza.music.api.view_model.LoginViewModel
import com.peldaza.music.base.BaseFragment
import com.peldaza.music.dialog.LoginErrorDialog
import com.peldaza.music.dialog.LostNetDialog
import com.peldaza.music.dialog.ServerErrorDialog
import com.peldaza.music.login.R
import com.peldaza.music.login.term.TermFragment
import com.peldaza.music.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.skydoves.powerspinner.IconSpinnerAdapter
import com.skydoves.powerspinner.IconSpinnerItem

import java.util.Locale

import kotlinx.android.synthetic.main.fragment_login.*
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class LoginFragment : BaseFragment() {


    companion object {
        fun newInstance() = LoginFragment()
    }

    /**
     * Both view models are obtained lazily through Koin, so each is created on its first access
     * inside the observer setup in onViewCreated.
     */
    val loginViewModel: LoginViewModel by viewModel()
    val languageViewModel: LanguageViewModel by viewModel()

    /**
     * Assigned only in googleSignInSetup, which runs after setupClick; the sign-in listener reads
     * it only when tapped, after setup has finished.
     */
    private lateinit var gClient: GoogleSignInClient


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_login, container, false)

    }

    /**
     * Observers are attached first, so a language or login request started later by the spinner or
     * by onStart already has a listener for its result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        startListening()
        listenToErrors()
        startListeningLanguage()
        listenToErrorsLanguage()
        setupLanguage()
        setupClick()
        googleSignInSetup()

    }

    override fun onResume() {
        super.onResume()


    }

    /**
     * Hides the progress bar on every response. The label row is reloaded from the database, using
     * the code held in SharePreference, only when the response carries a non-empty language_code;
     * otherwise `language` keeps its previous value.
     */
    private fun startListeningLanguage() {
        languageViewModel.data.nonNull().observe(viewLifecycleOwner, { result ->
            Timber.v("apisplash ok %s", result.language_code)
            indeterminateBar.visibility = View.GONE
            if (result.language_code != "") {
                language = appDatabase.languageDao().load(SharePreference.language_code)
                setupLanguage()
            }
        })

    }

    /**
     * Even on failure, the row for the current code is reloaded and the labels are redrawn before
     * the dialog opens. A host-resolution message opens the lost-network dialog, and any other
     * message opens the server-error dialog.
     */
    private fun listenToErrorsLanguage() {
        languageViewModel.error
            .nonNull()
            .observe(
                viewLifecycleOwner,
                {
                    Timber.v("apisplash error %s", it)
                    indeterminateBar.visibility = View.GONE
                    language = appDatabase.languageDao().load(SharePreference.language_code)
                    setupLanguage()
                    if (it.contains("Unable to resolve host")) {
                        LostNetDialog.show(requireActivity(), language)
                    } else {
                        ServerErrorDialog.show(requireActivity(), language)
                    }
                }
            )
    }

    /**
     * Only result == 1 counts as success: the keyboard is hidden and MainActivity starts with
     * extra "screen" set to 0. Any other value opens LoginErrorDialog. This fragment is not
     * removed in either case.
     */
    private fun startListening() {
        loginViewModel.data.nonNull().observe(viewLifecycleOwner, { result ->
            indeterminateBar.visibility = View.GONE
            if (result.result == 1) {
                hideKeyboard(constraintLayout, requireActivity())
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("screen", 0)
                startActivity(intent)
            } else {
                LoginErrorDialog.show(requireActivity(), language)
            }

        })

    }

    /**
     * Classifies errors the same way as listenToErrorsLanguage, but leaves the labels untouched.
     */
    private fun listenToErrors() {
        loginViewModel.error
            .nonNull()
            .observe(
                viewLifecycleOwner,
                {
                    indeterminateBar.visibility = View.GONE
                    if (it.contains("Unable to resolve host")) {
                        LostNetDialog.show(requireActivity(), language)
                    } else {
                        ServerErrorDialog.show(requireActivity(), language)
                    }
                    Timber.v("errorcode %s", it)
                }
            )
    }


    /**
     * Does nothing while `language` is null, so the layout's own texts stay. The cast assumes the
     * host is an AppCompatActivity. The up arrow is set but kept hidden, and the action bar title
     * shows the login label.
     */
    private fun setupLanguage() {
        language?.let {
            textViewTerm.text = it.term
            textViewSkip.text = it.skip_login
            textViewLogin.text = it.login
            textViewLanguage.text = it.change_language
            (activity as AppCompatActivity).supportActionBar?.let { actionBar ->
                actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                actionBar.setDisplayHomeAsUpEnabled(false)
                actionBar.setDisplayShowHomeEnabled(false)
                actionBar.title = it.login

            }
        }
    }

    // Configure Google Sign In
    private fun googleSignInSetup() {
        // Requests an ID token for the server client id resource, plus the email and id; updateUI
        // needs the email and the token.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .requestId()
            .build()
        gClient = GoogleSignIn.getClient(requireActivity(), gso)
        // Signs the client out each time the view is created, which clears its current account
        // before the user taps sign-in.
        gClient.signOut()
    }

    /**
     * A null account does nothing. Otherwise the progress bar is shown and the email and ID token
     * go to the login request; the observers in startListening and listenToErrors hide the bar
     * again.
     */
    private fun updateUI(account: GoogleSignInAccount?) {
        if (account != null) {
            indeterminateBar.visibility = View.VISIBLE
            loginViewModel.getData(LoginRequest(
                account.email!!, account.idToken!!
            ))

            Timber.v("accountxx " + "\n" +
                    account.email + "\n" +
                    account.id)
            Timber.v("accountxx " + "\n" +
                    account.email)
        }
    }

    /**
     * Runs every time the fragment starts. When a signed-in account is cached, the login request
     * is sent again, so returning to this screen can repeat the login and reopen MainActivity.
     */
    override fun onStart() {
        super.onStart()
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        updateUI(account)
    }

    private fun setupClick() {
        // Request code 1 used below must match the check in onActivityResult.
        textViewSkip.setSafeOnClickListener(LoginFragmentSkipClick(this))
        textViewTerm.underline()
        textViewTerm.setSafeOnClickListener {
            addFragment(R.id.fragmentLogin, TermFragment.newInstance(), true)
        }
        sign_in_button.setSafeOnClickListener {
            val signInIntent: Intent = gClient.signInIntent
            startActivityForResult(signInIntent, 1)
        }

        spinnerView.apply {
            // Items are given in this order: English at index 0, Japanese at 1, Vietnamese at 2.
            // The index selection below relies on that order.
            setSpinnerAdapter(IconSpinnerAdapter(spinnerView))
            val englishItem = IconSpinnerItem(
                icon = contextDrawable(R.drawable.unitedkingdom),
                text = "English")
            val japaneseItem = IconSpinnerItem(
                icon = contextDrawable(R.drawable.japan),
                text = "日本")
            val vietnameseItem = IconSpinnerItem(
                icon = contextDrawable(R.drawable.vietnam),
                text = "Việt Nam")
            setItems(arrayListOf(englishItem, japaneseItem, vietnameseItem))
            // The listener matches on displayed text: "English" maps to en, "Việt Nam" to vi, and
            // any other text (here 日本) to ja. Each branch acts only when the stored code differs.
            // It then sets the locale, stores the code and loads the row; if the row is missing,
            // it shows progress and fetches. For example, if the stored code is "en" and the user
            // picks 日本, the code becomes "ja". If load("ja") returns null, a LanguageRequest is
            // sent, and startListeningLanguage later reloads "ja".
            setOnSpinnerItemSelectedListener<IconSpinnerItem> { _, _, _, item ->
                when (item.text) {
                    "English" -> {
                        SharePreference.apply {
                            if (language_code != "en") {
                                setLocale("en")
                                language_code = "en"
                                language =
                                    appDatabase.languageDao().load(language_code)
                                if (language != null) {
                                    setupLanguage()
                                } else {
                                    indeterminateBar.visibility = View.VISIBLE
                                    languageViewModel.init()
                                    languageViewModel.getData(LanguageRequest())
                                }
                            }
                        }
                    }
                    "Việt Nam" -> {
                        SharePreference.apply {
                            if (language_code != "vi") {
                                setLocale("vi")
                                language_code = "vi"
                                language =
                                    appDatabase.languageDao().load(language_code)
                                if (language != null) {
                                    setupLanguage()
                                } else {
                                    indeterminateBar.visibility = View.VISIBLE
                                    languageViewModel.init()
                                    languageViewModel.getData(LanguageRequest())
                                }
                            }
                        }

                    }
                    else -> {
                        SharePreference.apply {
                            if (language_code != "ja") {
                                setLocale("ja")
                                language_code = "ja"
                                language =
                                    appDatabase.languageDao().load(language_code)
                                if (language != null) {
                                    setupLanguage()
                                } else {
                                    indeterminateBar.visibility = View.VISIBLE
                                    languageViewModel.init()
                                    languageViewModel.getData(LanguageRequest())
                                }
                            }
                        }
                    }
                }
            }

            // A one-column grid lays out the dropdown as a single vertical list.
            getSpinnerRecyclerView().layoutManager = GridLayoutManager(requireContext(), 1)
            // Any stored code other than "en" or "ja" selects index 2, Vietnamese.
            when (SharePreference.language_code) {
                "en" -> {
                    selectItemByIndex(0)
                }
                "ja" -> {
                    selectItemByIndex(1)
                }
                else -> {
                    selectItemByIndex(2)
                }
            }
            preferenceName = ""

        }
    }


    /**
     * Sets the JVM default locale and then changes the context resources' configuration in place.
     * After this, string and resource lookups through this context use the chosen language. Labels
     * taken from the `language` row are not affected.
     */
    fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val res = requireContext().resources
        val conf: Configuration = res.configuration
        conf.locale = myLocale
        requireContext().resources.updateConfiguration(conf, requireContext().resources.displayMetrics)
    }

    /**
     * Only request code 1, the sign-in intent, is handled. A failed sign-in is logged but shows no
     * dialog, and the progress bar is left unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == 1) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful
                val account = task.getResult(ApiException::class.java)

                updateUI(account)
            } catch (e: ApiException) {
                // The ApiException status code indicates the detailed failure reason.
                Timber.v("accountxx handleSignInResult:error %s", e.message)
                Timber.v("accountxx handleSignIn:error %s", e.localizedMessage)
                e.printStackTrace()
            }
        }

    }

    /**
     * Resolves spinner icons with the fragment's context, so it must be called only while the
     * fragment is attached.
     */
    private fun contextDrawable(@DrawableRes res: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), res)
    }

}
