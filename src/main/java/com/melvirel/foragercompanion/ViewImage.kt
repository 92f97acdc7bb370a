/*
 * Declares an empty ViewModel subclass with no state or methods.
 */
package com.melvirel.foragercompanion

import androidx.lifecycle.ViewModel

class ViewImage : ViewModel()
