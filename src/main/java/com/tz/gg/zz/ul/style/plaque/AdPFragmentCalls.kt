package com.tz.gg.zz.ul.style.plaque

import ad.flow.viewmodel.AdStepHolder

/** The plaque page's call on its step model as it moves to [step]: the model has that step's ad loaded ahead. */
fun AdStepHolder.setRetry(step: Int) = dispatchStep(step)
