/*
 * Turns eight FAQ cards into a collapsible list: every answer starts hidden, and tapping a card
 * shows or hides its own answer. Cards and answers are paired by position in two id lists, so both
 * lists must keep the same length and order.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.caltara.adorepartner.R

class InstructionsFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_instructions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize views
        val faqCards = listOf(
            R.id.faqCard1, R.id.faqCard2, R.id.faqCard3, R.id.faqCard4,
            R.id.faqCard5, R.id.faqCard6, R.id.faqCard7, R.id.faqCard8
        ).map { view.findViewById<CardView>(it) }

        val faqContents = listOf(
            R.id.faqContent1, R.id.faqContent2, R.id.faqContent3, R.id.faqContent4,
            R.id.faqContent5, R.id.faqContent6, R.id.faqContent7, R.id.faqContent8
        ).map { view.findViewById<TextView>(it) }

        // Initially hidden
        faqContents.forEach { it.visibility = View.GONE }

        // Set click listeners for each FAQ
        faqCards.forEachIndexed { index, card ->
            card.setOnClickListener {
                // Each card toggles only its own answer, so several can be open at once, and all
                // collapse again whenever the view is recreated.
                if (faqContents[index].visibility == View.GONE) {
                    faqContents[index].visibility = View.VISIBLE
                } else {
                    faqContents[index].visibility = View.GONE
                }
            }
        }
    }
}
