package com.peldaza.music.login.term

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peldaza.music.base.BaseFragment
import com.peldaza.music.login.R

class TermFragment : BaseFragment() {

    companion object {
        fun newInstance() = TermFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_term, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        language?.let {
            view.findViewById<TextView>(R.id.textViewDescription).text = it.term
        }
    }
}
