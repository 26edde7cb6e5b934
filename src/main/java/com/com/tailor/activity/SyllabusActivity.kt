/*
 * Shows a syllabus chosen by the courseId intent extra. Ids 1 and 2 each set their own title and
 * string resource, and any other value falls back to a generic title with the combined syllabus
 * text.
 */
package com.com.tailor.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.com.tailor.R
import com.com.tailor.databinding.ActivitySyllabusBinding

class SyllabusActivity : AppCompatActivity() {

    private var courseId : Int? = null

    private lateinit var binding: ActivitySyllabusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syllabus)

        // A missing extra yields -1, which matches neither course and so lands in the else branch.
        courseId = intent.getIntExtra("courseId", -1)

        when (courseId) {
            1 -> {
                binding.tvTitle.text = "*ऑनलाइन ब्लाउज एडवांस कोर्स सिलेबस डिटेल *"
                binding.tvContent.text=getString(R.string.text_blouse_syllabus)
            }
            2 -> {
                binding.tvTitle.text = "*एडवांस सूट ट्रेनिंग क्लास सिलेबस डिटेल*"
                binding.tvContent.text=getString(R.string.text_suit_syllabus)
            }
            else ->{
                binding.tvTitle.text = "Syllabus"
                binding.tvContent.text=getString(R.string.text_both_syllabus)
            }
        }
    }


}
