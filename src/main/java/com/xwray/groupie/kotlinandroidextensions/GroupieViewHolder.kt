package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

/**
 * [ViewHolder][GroupieViewHolder] for [Item].
 */
class GroupieViewHolder(override val containerView: View) : com.xwray.groupie.GroupieViewHolder(
    containerView
), LayoutContainer
