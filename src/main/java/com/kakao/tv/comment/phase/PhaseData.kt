/*
 * Declares PhaseData, whose constructor takes a Phase and whose body is empty.
 */
package com.kakao.tv.comment.phase

class PhaseData(phase: Phase) {
}
