package com.com.tailor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.com.tailor.R
import com.com.tailor.activity.EditProfileActivity
import com.com.tailor.databinding.FragmentProfileBinding
import com.com.tailor.preference.SessionManager

class ProfileFragment : Fragment() {
    private var binding: FragmentProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        binding!!.imgEdit.setOnClickListener {
            startActivity(Intent(activity, EditProfileActivity::class.java))
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        val preferences = SessionManager.sessionManager(requireContext())
        binding!!.tvName.text = SessionManager.getUserName(preferences)
        binding!!.tvEmail.text = SessionManager.getUserEmail(preferences)
        binding!!.tvMobile.text = SessionManager.getUserMobile(preferences)
    }
}
