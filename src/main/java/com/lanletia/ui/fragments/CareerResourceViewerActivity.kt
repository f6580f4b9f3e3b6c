/*
 * Reads a title, a URL and a type from the starting intent's extras under the companion keys. It
 * then loads the URL into whichever of three views the type selects and makes that view visible.
 */
package com.lanletia.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanletia.databinding.ActivityCareerResourcesViewerBinding
import com.squareup.picasso.Picasso

/**
 * Shows one career resource: an image in an image view, a video in a video view, anything else
 * (a PDF, a page) in a web view.
 */
class CareerResourceViewerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCareerResourcesViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCareerResourcesViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.topAppBar.title = intent.getStringExtra(KEY_DOCUMENT_NAME)
        binding.topAppBar.setNavigationOnClickListener { finish() }
        // With no URL, the screen keeps only its title and back arrow, and none of the three views
        // is loaded or made visible.
        val url = intent.getStringExtra(KEY_DOCUMENT_URL) ?: return
        // Any type other than exactly "image" or "video", including a missing one, goes to the web
        // view.
        when (intent.getStringExtra(KEY_TYPE)) {
            "image" -> {
                binding.ivImage.visibility = View.VISIBLE
                Picasso.get().load(url).into(binding.ivImage)
            }
            "video" -> {
                binding.videoView.visibility = View.VISIBLE
                binding.videoView.setVideoURI(Uri.parse(url))
                // Playback starts as soon as the URI is set, and no media controller is attached
                // here.
                binding.videoView.start()
            }
            else -> {
                binding.webView.visibility = View.VISIBLE
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.loadUrl(url)
            }
        }
    }

    companion object {
        const val KEY_DOCUMENT_NAME = "document_name"
        const val KEY_DOCUMENT_URL = "document_url"
        const val KEY_TYPE = "type"
    }
}
