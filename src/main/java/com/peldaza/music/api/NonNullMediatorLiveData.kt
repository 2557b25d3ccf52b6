/*
 * MediatorLiveData subtype with no added behaviour that marks the null-filtered streams returned
 * by nonNull.
 */
package com.peldaza.music.api

import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T> : MediatorLiveData<T>()
