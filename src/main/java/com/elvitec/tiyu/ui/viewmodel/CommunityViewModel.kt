/*
 * A Hilt-injectable view model with no dependencies, state or methods of its own.
 */
package com.elvitec.tiyu.ui.viewmodel

import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommunityViewModel @Inject constructor() : BindingViewModel()
