package net.daum.android.daum.webkit.javascript
