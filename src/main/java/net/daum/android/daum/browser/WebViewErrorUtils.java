/*
 * Replaces whatever a WebView is showing with a self-contained error screen by injecting
 * JavaScript into it. handleError picks layout values for dialog or full-screen use and builds an
 * escaped "description (code)" message. It fills these into placeholders in two JavaScript
 * template constants and wraps them in a function that runs at once and again on window load. The
 * resulting javascript: URL goes to WebViewUtils.evaluateJavascriptCompat. The class keeps no
 * mutable state; the constants are read-only templates, so concurrent calls do not interfere.
 */
package net.daum.android.daum.browser;

import android.os.Build;
import android.webkit.WebView;

/**
 * Static-only helper; its single entry point is handleError, and both templates it uses are
 * private.
 */
public class WebViewErrorUtils {
    /**
     * A complete JavaScript statement, with a leading space, that swaps document.head's innerHTML
     * for meta tags, a title and an inline stylesheet. The JS string is split into pieces joined
     * with + across real newlines, and each piece ends in an escaped \n. Two tokens must be
     * replaced before injection: #HOME_PADDING# inside the wrapper rule and #CONTENT_HEIGHT#
     * inside the content rule. If they are left in, the browser receives them as literal CSS text.
     * html and body get height 100%, and the content element is a flex container with align-items
     * center, so the error block sits vertically centred inside whatever height is substituted.
     * The error icon is inlined as a data URI background.
     */
    private static final String HEAD_ERROR = " document.head.innerHTML = \"<meta charset=\\\"utf-8\\\">\\n\"+\n\"<title>Portal | 일시적인 오류</title>\\n\"+\n\"<meta name=\\\"viewport\\\" content=\\\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width, height=device-height, target-densityDpi=medium-dpi\\\">\\n\"+\n\"<meta name=\\\"format-detection\\\" content=\\\"telephone=no\\\">\\n\"+\n\"<link rel=\\\"apple-touch-icon-precomposed\\\" href=\\\"http://cdn.example/svc/image/U03/common_icon/50B486AC01411A0002\\\">\\n\"+\n\"<style>\\n\"+\n\"/* reset */\\n\"+\n\"body,div,dl,dt,dd,ul,ol,li,h1,h2,h3,h4,h5,h6,pre,code,form,fieldset,legend,textarea,p,blockquote,th,td,input,select,textarea,button{margin:0;padding:0}\\n\"+\n\"button{border:0 none;background-color:transparent;font-size:100%;vertical-align:middle;cursor:pointer}\\n\"+\n\"body{background:#fff;-webkit-text-size-adjust:none;}\\n\"+\n\"body,th,td,input,select,textarea,button{font-size:15px;line-height:1.5;font-family:HelveticaNeue-Light,AppleSDGothicNeo-Light,'Malgun Gothic','맑은 고딕',sans-serif;color:#222}\\n\"+\n\"a {color:#333;text-decoration:none}\\n\"+\n\"a:active, a:hover {text-decoration:none}\\n\"+\n\"\\n\"+\n\"/* global */\\n\"+\n\".screen_out{overflow:hidden;position:absolute;width:0;height:0;line-height:0;text-indent:-9999px}\\n\"+\n\"\\n\"+\n\"/* error */\\n\"+\n\"html,body{height:100%}\\n\"+\n\"#kakaoWrap{position:relative;#HOME_PADDING#}\\n\"+\n\"#kakaoContent{display:-webkit-box;display:-webkit-flex;display:flex;-webkit-align-items:center;align-items:center;width:100%;height:#CONTENT_HEIGHT#;background-color:#fff}\\n\"+\n\".service_error{overflow:hidden;width:100%;padding:0 0 30px 0;font-family:HelveticaNeue,AppleSDGothicNeo,'Malgun Gothic','맑은 고딕',sans-serif;text-align:center;background-color:#fff}\\n\"+\n\".service_error .tit_error{display:block;font-weight:normal;font-size:16px;color:#101010;line-height:20px;letter-spacing:-1px}\\n\"+\n\".service_error .desc_error{padding:3px 0 15px;font-size:14px;color:#888;line-height:19px}\\n\"+\n\".service_error .link_g{display:inline-block;height:33px;padding:0 31px 0 30px;border:1px solid #888;border-radius:3px;font-size:14px;line-height:32px;color:#555;background-color:#fff}\\n\"+\n\".service_error .link_g:active{border-color:#2D96F5;color:#118EFF;-webkit-tap-highlight-color:rgba(45,150,245,0.08);}\\n\"+\n\".service_error .tit_error + .link_g{margin-top:15px}\\n\"+\n\".service_error .ico_error{display:block;width:83px;height:56px;margin:0 auto 14px;background:url(data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAKYAAABwCAYAAACU7wtFAAAAAXNSR0IArs4c6QAADzNJREFUeNrtnUlsI1kZgBsNIMEIJG5z4MAFkEAM4oAGiQPSiAEJjRASSIzEAYSEhDggEELAwIHlgrghoZmJ1+ydpdNJJ+nubJ10d5bubJ10tk46ibPYseN435fYfrz/Vb1qx65ybKdsl53/l361kqpUpf2+/O/923s3blRAjEbjZ3Q6wz90esNKk84QokpQ61t1emOG6lmTzjiqMxjeu1Fvoteb3qb/gUMczAZXvWHQbDa/UU9QZuAXvz0wSDZ39ond7SO+cBy1ztUbipFDm5MsrayRltaOjACncb+1tfV1TUPJpm/RUj6efYqD2cB66gmQ3r5+bjk/0DSYsKbklhIHr/HV6nARg6k5w9aeuuavahZMuiheBTBh+saBux46Mv5AcIwMpr9oGEzB+8Y15fXRhaVV7rEbtAwm+yVxwK6Prm3ucDC7EUxUBBPBrA84IApyYHXIXj86cZLpuXmysrEle90diJD55VUy83SROFx+BBP16jq//FwKeBuMZuYpZ1+3u7zEZG6R7gH4cp8xfH9Uut7Z1c3ilQgm6pV0cPj+hWzMs7WNC9fXX7y8cF0ulGc0NV+4x3rqQjBRr6ZPF1ckoPQGEzm2n124fnLmYZaU3wNTeu4zhu6+gru9s5t40GKiqqEra5tk6vEM2Tu0yV4/sNrJ1PQsWVpdl52mXf4wmVtYJo9mnlCQvbjGREWvHMFERTBxwBBMBBMVwUQwUa8tmH7QCGo1FcEsoNH4OUmnMwSl+pLJZMh5Kk2C0QSCma2x5DnSoRFAS4WzYcEM0KkEPhAUbQhYTgSTajiWRBo0ZjURTKqROE7jWpNSHCIEEwXBRDARTAQTwUQwEUwUBBPBRDARTBQEE8FEMBFMFAQTwSxakpC2C0WJwx0ghw4v2bOdkV3rGdmzuujXHrpFToD4glGSPE8hmAhm5SUYiZHjUy+DsFg9ovf7wzEEE8FUXyKxBAOMw2Y5cRPbmU/62heMsJK9QDgqWU+r00cO7O5XgFJLGqaVOwgmgqmKuGlrazZcoShUQxFiEaEL0kHMhRi+v0/hBVjD9OtsK3vmCyGYCGb5AlU2sFZka0ebi/jpmpKLl1pI+P4J3edHThwe4ecAai4BOp3v0+fA921nfpLWcKkfgqlhMDmUMB3HEhd/xwNqOeFaNC5fshenhc98ys/9Pv9ZWAogmAhmWdM3QAmFs9kSSyQlp6aQwBoT7oOpPFtS6TTz3OGa0xtCMBHM4h0dPn3nWkoQlwht9jQtJ3y6d3qDedcSyRRdg7pk16gIJoIpK9z7zl5TyllCsJyFBODjDpN86CnOroP1zCCYCGYhAQel0DQN/gpYUtBifBduFZW6PznkEIxHMBHMS63lMQUGnJ9ctYqxSwBO7nquQsiIxzRlnyeCeWD3IJgIpkKa8TxVUkZHbY0nzhFMBDNfYDoVYpM+5gDJKTgycA9YO6V7LtwvxjPhFDGle3hYyh0II5gIpnLcslDakHvkvlBxa0LIrSt55lwgFqq1uCaCqSEw+XovXmBXEEgnwj2BIosyIH0pWExlMCFOyr1zBBPBzBNecJEqsH8SAAb3AHClxETBGiumPqkyh4p6+tVIs56nUizIfyHoT78XDkdIKBRCMLUG5p6Yxy4kPAdebJUQn6aVcupSWEl8d6XimWCVvXQNe+r2S+rxh0g4EiXzC4vE3NwqHQ7Q09tHllfXEEztWEyPaDHTyhZTdH5CERUtZoZIIahKRRvACcuGEvTE6SF9/Xc4VKSru4e0tXdKgE4+nEYwr/Mak4epLsu9lzt1u3zBPChBR8YnhQOnbtIDp7yv3r27u8dAhWsbL3YRzFqLQ/TKC60f3SV65QHJKw9dalUvm+7LkRB9vxyUW7sW6Vwgny//vRubW+x6W/tN4qLH+SGYtfREQ1EpSwMWUU45vCdnyvdkq90l3A//Kt3DK+Gh6ENNgSWJUwZK0K6ePjZOC4tLij9/u3+A3QNn/yCYNRQetqmVQtGHugmDiCyUT+aXpSkcPHTFZcuZS1p/HuWctoZgVlmOnUKu3EanVVhP5ir3yqEAWO56rvL2C3B+5K7D9M1imCrnyiG9KQclnMJrMgse+OHh0aXPmZ6eYff2Dw4jmLUU7qwUKkXj1UXFtEZcdi8vGgmo2EUJb3J55R2eeyPjbHzuj4wWB3g8QZpb2tjPPN/YRjC14J0rrfn4mlCprUIaVLG9Qsnb5mtatb1xJYdnc3tPOjo6GAwW/bztHQG81rZOZuURzBoJFABzSxeJ5QfSodgCgHJd0u3oCUQUuyL5O+C63DvKdnjoOlkuZumghSmdXb1sbJafrZT83IE7Q0Jskx6kimDWUHilEdRTJnLimtwSXpbb5i27uZYV4pZ87al2RVFudofr7JMFNi43u3pY+rFUcbs9zAkCPbCdIpi1FJ7lgYxMbkPZkdhMpmTteMMa5N9zU5QWsXjYUSAbVJalp8+Wg/LQ6iBGcwsbl2Orteznz849Yc/o6x9EMGstvP4Spl0IrvNjX6SYp0Kpml30tvk6FX4MpnY+fYN3r2ZbOcvwKDg8w/dG2JiMjU9c6R2JZJKuMzvYs+B8dARTA4F3DhRMwfA1eNm8BTe3aY03mcG9aRrkBo+b5+HhOWoH0gs5PBtbO5LDEwpffdkA6Up4XnNrOzmjfwgIZo0F1pU85sgBO3b6srZ9CdL/R5IWEoek78EakwPNC4FjFWifgMSAHJT2My/poEF0GI/V1eeqvW9o6C575sTUYwRTKwLwAaDZwBVSuA+2gwnHKreZlpLD83huno1Fd88tVbej8fl8UpGH5diOYGpJYKAhGA+hICsFDxwkgNBC/4U4KHwfpvRK70+k5PBYrHY2fcNYnJzYVX/v03nBy+/t60cwUXIdHprP9gZkwbwzfJ+Nw4PJqcrUFZyfk/YOoXZz/MEjBBMly8mie3HKQQmpQxgDEw0RRSKRir3fYjlg7zGamxFMFO7wpGShhKr0to6bbAzW1zcq/nvcFUNRCCaKkO70yzs8D6fnhLXfrdtVOWo7EAiwYmNWdKw3TCCY11iiCg7P/tGJ5PA4Tk9Ls8C0zen5aZqcBEuHeXFpWbSYBm9PT89rCOY1FPDy5Yo0QAfuDLPP/uGjxyU9c92ZJm+3RMnXPogw/fNEgqRL4BNy751ivLRJb/otgnkNJaDg8ECKED53aMONxUqr7Xy3MyZBybVro7QxOTo65mtNv9lsfgPBvEqqkaYKoXtRawr5+YTM+UBQlSQHpY06PFArCZ/75taLkj4DF3Xac6EE/cNo6QmBkdEx7gS1I5hXEL5FoBYVCj7yHZ6QLJiTj6bZZw7NY6WKOyoP5p/GSwczGAwRo6k5w+A0mb6DYJYpYIEge6M1hV0+ch1qKK+Tg3L3wCp5xdA8Vqqk6Hve/DCaB+a/Z5JlfabPaBGy6AhtNC0tfQLBbGSHh3oiZwoOT9+AUFkOTWPlyreN+WDqls/L/F3TdEePXjF8ZPwjgtnA4g/Jt+Eura4LJWi0WQyaxsqVH97Md356N8sfE6vNxh2hkF7f/nkEswFF0eFxuEiLWLQLzWJXkZ/3x/PAfGC5Wo/7+MQD7gj1IpgNmeGRd3gmJoXCCWgSu6r8biSRB+aKI32lZ8KWhjRXzxyhJqPxewhmA4mSw/PSciQ1hkGT2FXln4+SeWAe+q+eznz+fI07Qjs0I/RJBDNHYOsVSOPVk4J3fuRw0x068rX7Vj/7jKE5TA3530I+mAEVzsSCLBXstcng1Bn+hmBmCbQyaDVWWUhXXx6Txc2DPB2ZmhM3H+hgzWFqSMfa+QUov/GRemcO2e0O0REyRmlG6AsIZtZfLbThQjtEveghtZTre7Y8Xdk+kPYdgqYwteT+buoCmJA3V1Mmpx6KeXTDIIJZpwKlam6fvMMzNjHFPltoBlNTntrSF8D8cXdM1edHo1HI4QsZIZ3pXQSzDiVM15ZyUG7vHkpbAnq96h678tKTuQDmrwbVP3R1fWOTO0IW6gh9CsGsswyPUkkbdyKgCUxtyS3kKCdPXsxMcKtPcNp0BtO/EMx6yvAobLQ6vyjkn6H5C5rA1JbcfHm5efLLxOl0gsWHKT1OHaEvIph1ILBxl+xGq3QnX3OzsO+QxXJQsfd/v+1VWhK89ErJI7ESigI6gmBq3eGhquTwjIwJqT1o+qqkPLGmyXu34mwaj1VwOGLxOGlpbcsIRR6mnyCYdejwvHi5L50s4fcHGub/u/VimztC1tbW1terBWYSXgqHgSKYRazvFE6WgI1Wu+jWLvBZQrNXo0m/ePBVk974n6qASdcOhywATAtYEczLRWnfobn5JelkiXI2WtW6uFwu7gglTSbTVypvMfWGZvhAp2S2REYwc9ZbCfk23CObk7YoCA4PNHk1qkzPzPIpfariYOr1LW/Sv4QEXRdldg+Ls5qhWPJagql0lN7dEaGpC5q7GjoSkUhAzl/MCBl/VgWrafor2yyUNiYtLK9eCqafajV2jdCSwCGpshutbu9mnSwRqsrvApsc/OZunHxTFyXvtMaIeaV6M9jOzku+1nS0t7d/tqJgTk1NfZxazQ+5h04758jtgUFyb3RcUUfGJljV88SDyWut/HjmZ2WcLFGW1UrJt1a0r1UPzjuDQxzO/1bFEdLrze/Ql21zQFGLU2jmSqfTVYFi9jgt2777o65Y1cD0eLwQEstQY5YyGo1fr1psk77syxTSH9CA6k9R5dVoNP+aQhkDMK1WW9WgGN1LyYL53dZYVZc2c0+eigXFxln65cduoGiku1Rv6GGboNLlTFUdMFrA8ZY+v3337w8TVf09krToua29U3CEDIZfIhEaELbkETZazUATV7VlbD9FvmV4BecvBuKqtFaUKnt7+3w54+ro6PgcklFDgSYtaNZih4jS5q1aCYAI680tV4bUMj4yfPce7xH6COmo5RRuMP0eBgLqLdPXLGQmJz6fnzlC9DNJ63QtX0JCaiTUWu4CmAcHhwRFkJmZudoVFKNQazk09GkeTK9EAXC9iu3khMc1J5CS2qwvX6MDEIGp67wBCzXKFWkT2Fp2VeJUbpiBQdigzVoogtwfGeW7xb2PhNQKTJPpu2IxcGaJ1l16vF7W7nrdNEIVjqweHRvnGyQEMGRU8zim8X1Ix2E6lp8XZPA0mUxvIRlacIToQOioF0QtxRpU2lxHpUCuQCFHTbeSQUFBQalb+T87zkmcnP4G6QAAAABJRU5ErkJggg==) no-repeat;background-size:83px 56px}\\n\"+\n\"</style>\";";
    /**
     * A JavaScript statement that swaps document.body's innerHTML for the error markup. It has a
     * visually hidden heading, an icon span, a title, a description paragraph holding the
     * WEBVIEW_MESSAGE token, and a retry link whose onclick calls document.location.reload(). The
     * token sits inside a double-quoted JS string literal. Any text put there must therefore
     * contain no raw double quote, backslash or line break, or the statement breaks and the catch
     * in the built script swallows the error.
     */
    private static final String BODY_ERROR = " document.body.innerHTML = \"<div id=\\\"kakaoWrap\\\" class=\\\"error\\\">\\n\"+\n\"<div id=\\\"kakaoHead\\\">\\n\"+\n\"<h1 class=\\\"screen_out\\\">Portal</h1>\\n\"+\n\"</div>\\n\"+\n\"<main id=\\\"kakaoContent\\\">\\n\"+\n\"<div class=\\\"service_error\\\">\\n\"+\n\"<span class=\\\"ico_error\\\"></span>\\n\"+\n\"<strong class=\\\"tit_error\\\">일시적인 오류가 발생하였습니다.</strong>\\n\"+\n\"<p class=\\\"desc_error\\\">WEBVIEW_MESSAGE</p>\\n\"+\n\"<a href=\\\"javascript:void(0);\\\" class=\\\"link_g\\\" onclick=\\\"document.location.reload();\\\">다시 시도</a>\\n\"+\n\"</div>\\n\"+\n\"</main>\\n\"+\n\"</div>\";";
    private static final String IMG_ERROR = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAKYAAABwCAYAAACU7wtFAAAAAXNSR0IArs4c6QAADzNJREFUeNrtnUlsI1kZgBsNIMEIJG5z4MAFkEAM4oAGiQPSiAEJjRASSIzEAYSEhDggEELAwIHlgrghoZmJ1+ydpdNJJ+nubJ10d5bubJ10tk46ibPYseN435fYfrz/Vb1qx65ybKdsl53/l361kqpUpf2+/O/923s3blRAjEbjZ3Q6wz90esNKk84QokpQ61t1emOG6lmTzjiqMxjeu1Fvoteb3qb/gUMczAZXvWHQbDa/UU9QZuAXvz0wSDZ39ond7SO+cBy1ztUbipFDm5MsrayRltaOjACncb+1tfV1TUPJpm/RUj6efYqD2cB66gmQ3r5+bjk/0DSYsKbklhIHr/HV6nARg6k5w9aeuuavahZMuiheBTBh+saBux46Mv5AcIwMpr9oGEzB+8Y15fXRhaVV7rEbtAwm+yVxwK6Prm3ucDC7EUxUBBPBrA84IApyYHXIXj86cZLpuXmysrEle90diJD55VUy83SROFx+BBP16jq//FwKeBuMZuYpZ1+3u7zEZG6R7gH4cp8xfH9Uut7Z1c3ilQgm6pV0cPj+hWzMs7WNC9fXX7y8cF0ulGc0NV+4x3rqQjBRr6ZPF1ckoPQGEzm2n124fnLmYZaU3wNTeu4zhu6+gru9s5t40GKiqqEra5tk6vEM2Tu0yV4/sNrJ1PQsWVpdl52mXf4wmVtYJo9mnlCQvbjGREWvHMFERTBxwBBMBBMVwUQwUa8tmH7QCGo1FcEsoNH4OUmnMwSl+pLJZMh5Kk2C0QSCma2x5DnSoRFAS4WzYcEM0KkEPhAUbQhYTgSTajiWRBo0ZjURTKqROE7jWpNSHCIEEwXBRDARTAQTwUQwEUwUBBPBRDARTBQEE8FEMBFMFAQTwSxakpC2C0WJwx0ghw4v2bOdkV3rGdmzuujXHrpFToD4glGSPE8hmAhm5SUYiZHjUy+DsFg9ovf7wzEEE8FUXyKxBAOMw2Y5cRPbmU/62heMsJK9QDgqWU+r00cO7O5XgFJLGqaVOwgmgqmKuGlrazZcoShUQxFiEaEL0kHMhRi+v0/hBVjD9OtsK3vmCyGYCGb5AlU2sFZka0ebi/jpmpKLl1pI+P4J3edHThwe4ecAai4BOp3v0+fA921nfpLWcKkfgqlhMDmUMB3HEhd/xwNqOeFaNC5fshenhc98ys/9Pv9ZWAogmAhmWdM3QAmFs9kSSyQlp6aQwBoT7oOpPFtS6TTz3OGa0xtCMBHM4h0dPn3nWkoQlwht9jQtJ3y6d3qDedcSyRRdg7pk16gIJoIpK9z7zl5TyllCsJyFBODjDpN86CnOroP1zCCYCGYhAQel0DQN/gpYUtBifBduFZW6PznkEIxHMBHMS63lMQUGnJ9ctYqxSwBO7nquQsiIxzRlnyeCeWD3IJgIpkKa8TxVUkZHbY0nzhFMBDNfYDoVYpM+5gDJKTgycA9YO6V7LtwvxjPhFDGle3hYyh0II5gIpnLcslDakHvkvlBxa0LIrSt55lwgFqq1uCaCqSEw+XovXmBXEEgnwj2BIosyIH0pWExlMCFOyr1zBBPBzBNecJEqsH8SAAb3AHClxETBGiumPqkyh4p6+tVIs56nUizIfyHoT78XDkdIKBRCMLUG5p6Yxy4kPAdebJUQn6aVcupSWEl8d6XimWCVvXQNe+r2S+rxh0g4EiXzC4vE3NwqHQ7Q09tHllfXEEztWEyPaDHTyhZTdH5CERUtZoZIIahKRRvACcuGEvTE6SF9/Xc4VKSru4e0tXdKgE4+nEYwr/Mak4epLsu9lzt1u3zBPChBR8YnhQOnbtIDp7yv3r27u8dAhWsbL3YRzFqLQ/TKC60f3SV65QHJKw9dalUvm+7LkRB9vxyUW7sW6Vwgny//vRubW+x6W/tN4qLH+SGYtfREQ1EpSwMWUU45vCdnyvdkq90l3A//Kt3DK+Gh6ENNgSWJUwZK0K6ePjZOC4tLij9/u3+A3QNn/yCYNRQetqmVQtGHugmDiCyUT+aXpSkcPHTFZcuZS1p/HuWctoZgVlmOnUKu3EanVVhP5ir3yqEAWO56rvL2C3B+5K7D9M1imCrnyiG9KQclnMJrMgse+OHh0aXPmZ6eYff2Dw4jmLUU7qwUKkXj1UXFtEZcdi8vGgmo2EUJb3J55R2eeyPjbHzuj4wWB3g8QZpb2tjPPN/YRjC14J0rrfn4mlCprUIaVLG9Qsnb5mtatb1xJYdnc3tPOjo6GAwW/bztHQG81rZOZuURzBoJFABzSxeJ5QfSodgCgHJd0u3oCUQUuyL5O+C63DvKdnjoOlkuZumghSmdXb1sbJafrZT83IE7Q0Jskx6kimDWUHilEdRTJnLimtwSXpbb5i27uZYV4pZ87al2RVFudofr7JMFNi43u3pY+rFUcbs9zAkCPbCdIpi1FJ7lgYxMbkPZkdhMpmTteMMa5N9zU5QWsXjYUSAbVJalp8+Wg/LQ6iBGcwsbl2Orteznz849Yc/o6x9EMGstvP4Spl0IrvNjX6SYp0Kpml30tvk6FX4MpnY+fYN3r2ZbOcvwKDg8w/dG2JiMjU9c6R2JZJKuMzvYs+B8dARTA4F3DhRMwfA1eNm8BTe3aY03mcG9aRrkBo+b5+HhOWoH0gs5PBtbO5LDEwpffdkA6Up4XnNrOzmjfwgIZo0F1pU85sgBO3b6srZ9CdL/R5IWEoek78EakwPNC4FjFWifgMSAHJT2My/poEF0GI/V1eeqvW9o6C575sTUYwRTKwLwAaDZwBVSuA+2gwnHKreZlpLD83huno1Fd88tVbej8fl8UpGH5diOYGpJYKAhGA+hICsFDxwkgNBC/4U4KHwfpvRK70+k5PBYrHY2fcNYnJzYVX/v03nBy+/t60cwUXIdHprP9gZkwbwzfJ+Nw4PJqcrUFZyfk/YOoXZz/MEjBBMly8mie3HKQQmpQxgDEw0RRSKRir3fYjlg7zGamxFMFO7wpGShhKr0to6bbAzW1zcq/nvcFUNRCCaKkO70yzs8D6fnhLXfrdtVOWo7EAiwYmNWdKw3TCCY11iiCg7P/tGJ5PA4Tk9Ls8C0zen5aZqcBEuHeXFpWbSYBm9PT89rCOY1FPDy5Yo0QAfuDLPP/uGjxyU9c92ZJm+3RMnXPogw/fNEgqRL4BNy751ivLRJb/otgnkNJaDg8ECKED53aMONxUqr7Xy3MyZBybVro7QxOTo65mtNv9lsfgPBvEqqkaYKoXtRawr5+YTM+UBQlSQHpY06PFArCZ/75taLkj4DF3Xac6EE/cNo6QmBkdEx7gS1I5hXEL5FoBYVCj7yHZ6QLJiTj6bZZw7NY6WKOyoP5p/GSwczGAwRo6k5w+A0mb6DYJYpYIEge6M1hV0+ch1qKK+Tg3L3wCp5xdA8Vqqk6Hve/DCaB+a/Z5JlfabPaBGy6AhtNC0tfQLBbGSHh3oiZwoOT9+AUFkOTWPlyreN+WDqls/L/F3TdEePXjF8ZPwjgtnA4g/Jt+Eura4LJWi0WQyaxsqVH97Md356N8sfE6vNxh2hkF7f/nkEswFF0eFxuEiLWLQLzWJXkZ/3x/PAfGC5Wo/7+MQD7gj1IpgNmeGRd3gmJoXCCWgSu6r8biSRB+aKI32lZ8KWhjRXzxyhJqPxewhmA4mSw/PSciQ1hkGT2FXln4+SeWAe+q+eznz+fI07Qjs0I/RJBDNHYOsVSOPVk4J3fuRw0x068rX7Vj/7jKE5TA3530I+mAEVzsSCLBXstcng1Bn+hmBmCbQyaDVWWUhXXx6Txc2DPB2ZmhM3H+hgzWFqSMfa+QUov/GRemcO2e0O0REyRmlG6AsIZtZfLbThQjtEveghtZTre7Y8Xdk+kPYdgqYwteT+buoCmJA3V1Mmpx6KeXTDIIJZpwKlam6fvMMzNjHFPltoBlNTntrSF8D8cXdM1edHo1HI4QsZIZ3pXQSzDiVM15ZyUG7vHkpbAnq96h678tKTuQDmrwbVP3R1fWOTO0IW6gh9CsGsswyPUkkbdyKgCUxtyS3kKCdPXsxMcKtPcNp0BtO/EMx6yvAobLQ6vyjkn6H5C5rA1JbcfHm5efLLxOl0gsWHKT1OHaEvIph1ILBxl+xGq3QnX3OzsO+QxXJQsfd/v+1VWhK89ErJI7ESigI6gmBq3eGhquTwjIwJqT1o+qqkPLGmyXu34mwaj1VwOGLxOGlpbcsIRR6mnyCYdejwvHi5L50s4fcHGub/u/VimztC1tbW1terBWYSXgqHgSKYRazvFE6WgI1Wu+jWLvBZQrNXo0m/ePBVk974n6qASdcOhywATAtYEczLRWnfobn5JelkiXI2WtW6uFwu7gglTSbTVypvMfWGZvhAp2S2REYwc9ZbCfk23CObk7YoCA4PNHk1qkzPzPIpfariYOr1LW/Sv4QEXRdldg+Ls5qhWPJagql0lN7dEaGpC5q7GjoSkUhAzl/MCBl/VgWrafor2yyUNiYtLK9eCqafajV2jdCSwCGpshutbu9mnSwRqsrvApsc/OZunHxTFyXvtMaIeaV6M9jOzku+1nS0t7d/tqJgTk1NfZxazQ+5h04758jtgUFyb3RcUUfGJljV88SDyWut/HjmZ2WcLFGW1UrJt1a0r1UPzjuDQxzO/1bFEdLrze/Ql21zQFGLU2jmSqfTVYFi9jgt2777o65Y1cD0eLwQEstQY5YyGo1fr1psk77syxTSH9CA6k9R5dVoNP+aQhkDMK1WW9WgGN1LyYL53dZYVZc2c0+eigXFxln65cduoGiku1Rv6GGboNLlTFUdMFrA8ZY+v3337w8TVf09krToua29U3CEDIZfIhEaELbkETZazUATV7VlbD9FvmV4BecvBuKqtFaUKnt7+3w54+ro6PgcklFDgSYtaNZih4jS5q1aCYAI680tV4bUMj4yfPce7xH6COmo5RRuMP0eBgLqLdPXLGQmJz6fnzlC9DNJ63QtX0JCaiTUWu4CmAcHhwRFkJmZudoVFKNQazk09GkeTK9EAXC9iu3khMc1J5CS2qwvX6MDEIGp67wBCzXKFWkT2Fp2VeJUbpiBQdigzVoogtwfGeW7xb2PhNQKTJPpu2IxcGaJ1l16vF7W7nrdNEIVjqweHRvnGyQEMGRU8zim8X1Ix2E6lp8XZPA0mUxvIRlacIToQOioF0QtxRpU2lxHpUCuQCFHTbeSQUFBQalb+T87zkmcnP4G6QAAAABJRU5ErkJggg==";

    /**
     * isDialog only changes the layout values; the markup and message are the same in both modes.
     * A null description still works, because String.format renders it as the text null, giving
     * for example "null (-6)". The method returns without injecting anything in two cases: a null
     * webView, or a device below API 21.
     */
    public static void handleError(WebView webView, int errorCode, String description, boolean isDialog) {
        // A null view is ignored silently rather than throwing, so callers need no null check of
        // their own.
        if (webView == null) return;
        // On devices older than Lollipop (API 21) no script is built or injected, and the failed
        // page is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        // Both values are plain CSS fragments copied verbatim into the stylesheet. They are not
        // escaped, so they must stay constant literals and never hold caller input.
        String homePadding;
        String contentHeight;

        // Dialog mode: the wrapper gets a grey background and zero top padding, and the content
        // box is fixed at 400px tall, so the block is centred within 400px. Full-screen mode: both
        // the wrapper and the content box take 100% height, building on html and body at 100%, so
        // the block is centred in the whole viewport.
        if (isDialog) {
            homePadding = "background-color:#f2f2f2;padding-top:0px;";
            contentHeight = "400px";
        } else {
            homePadding = "height:100%;";
            contentHeight = "100%";
        }

        // The message ends up inside a JS string literal that is assigned to innerHTML,
        // so escape it for both HTML and JS.
        String message = String.format("%s (%d)", description, errorCode)
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;")
                .replace("\\", "\\\\")
                .replace("\r", " ")
                .replace("\n", " ")
                .replace("\u2028", " ")
                .replace("\u2029", " ");

        // The script defines loadError, which rewrites the head and then the body. Order matters:
        // the stylesheet is in place before the markup it styles is inserted.
        StringBuilder sb = new StringBuilder();
        sb.append("function loadError() {\n");
        sb.append("try {\n");
        // String.replace swaps every occurrence of each token. Each token appears exactly once in
        // HEAD_ERROR, so this results in exactly one wrapper rule change and one content-height
        // change.
        sb.append(HEAD_ERROR.replace("#HOME_PADDING#", homePadding).replace("#CONTENT_HEIGHT#", contentHeight));
        // The message was escaped above with '&' handled first, so the entities added later are
        // not escaped again. For example, description "a<b" with code -2 becomes "a&lt;b (-2)".
        // Line breaks and U+2028/U+2029 become spaces because a JS string literal cannot hold them
        // raw.
        sb.append(BODY_ERROR.replace("WEBVIEW_MESSAGE", message));
        // Marks the new body content as Korean. This runs only if both innerHTML assignments above
        // succeeded, since a throw jumps straight to the catch.
        sb.append("document.body.lang = \"ko\";\n");
        // Any exception thrown while rewriting the page is caught and discarded. A failed rewrite
        // therefore leaves the page as it was and reports nothing to the console or to Java.
        sb.append("} catch (err) {\n");
        sb.append("}\n");
        sb.append("}\n");
        // Assigning window.onload overwrites any handler the page set before. If the script runs
        // while the page is still loading, the load event fires later and reapplies the error
        // screen over content that finished arriving afterwards.
        sb.append("window.onload = function() {\n");
        sb.append("loadError();\n");
        sb.append("};\n");
        // The immediate call covers the case where the load event has already fired. Together with
        // the onload handler above, the rewrite can run twice. That is harmless because each run
        // assigns the same innerHTML again.
        sb.append("loadError();\n");

        // Wrapping everything in an immediately invoked function keeps loadError out of the page's
        // global scope. The onload handler still reaches it through the closure. The javascript:
        // prefix turns the whole script into a URL-style string.
        String errorScript = "javascript:(function() { " + sb.toString() + " })();";

        // The finished script is handed to the WebViewUtils helper. This method does nothing after
        // that call and does not wait for, or read, any result of the script.
        WebViewUtils.evaluateJavascriptCompat(webView, errorScript);
    }
}
