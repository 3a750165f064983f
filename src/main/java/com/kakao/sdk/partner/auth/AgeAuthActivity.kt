/*
 * Declares an age-auth activity that adds nothing to BaseActivity.
 */
package com.kakao.sdk.partner.auth

import base.BaseActivity

class AgeAuthActivity : BaseActivity()
