/*
 * Shows a dismissible tip over an anchor, either as an inline black card drawn on top of it or as
 * a balloon popup, and supplies white title and body text for such tips. TipHost keeps the newest
 * onDismiss in updated state, so the card's click handler and the balloon's dismiss listener both
 * call the current callback. In balloon mode the visible flag decides whether the popup is shown
 * or dismissed.
 */
package it.solvatia.talritec.core.designsystem.tutorial

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.skydoves.balloon.Balloon
import com.skydoves.balloon.compose.Balloon

@Composable
fun TipHost(
  visible: Boolean,
  onDismiss: () -> Unit,
  builder: Balloon.Builder,
  tipContent: @Composable () -> Unit,
  anchorContent: @Composable () -> Unit,
  fullWidth: Boolean = false,
  testTag: String? = null,
) {
  // Updated state lets long-lived lambdas read the newest callback without being recreated when
  // the caller passes a new one.
  val onDismissState = rememberUpdatedState(onDismiss)

  // In this mode the balloon builder is never used.
  if (fullWidth) {
    // Draws the tip inline over the anchor instead of in a balloon popup.
    Box(contentAlignment = Alignment.TopStart) {
      anchorContent()
      if (visible) {
        // Padding is applied before clickable, so the 8dp margin around the card lies outside the
        // tap area.
        var clickableModifier = Modifier
          .padding(8.dp)
          .clickable { onDismissState.value() }
        // The tag is added only when one is given.
        if (testTag != null) {
          clickableModifier = clickableModifier.testTag(testTag)
        }
        Surface(
          modifier = clickableModifier,
          shape = RoundedCornerShape(8.dp),
          color = Color.Black,
          contentColor = Color.White,
          tonalElevation = 0.dp,
          shadowElevation = 0.dp,
          border = null,
        ) {
          Box(modifier = Modifier.padding(12.dp), contentAlignment = Alignment.TopStart) {
            tipContent()
          }
        }
      }
    }
  } else {
    Balloon(
      builder = builder,
      balloonContent = { tipContent() },
    ) { balloonWindow ->
      LaunchedEffect(visible) {
        // The effect reruns only when visible changes, showing the popup above the anchor on true
        // and dismissing it on false.
        if (visible) {
          balloonWindow.showAlignTop()
        } else {
          balloonWindow.dismiss()
        }
      }
      // The listener is registered again after each successful recomposition.
      SideEffect {
        balloonWindow.setOnBalloonDismissListener { onDismissState.value() }
      }
      anchorContent()
    }
  }
}

@Composable
fun TipsText(
  @StringRes titleRes: Int,
  @StringRes bodyRes: Int,
  titleTestTag: String,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The caller's modifier and the test tag are applied to the title text only.
    Text(
      text = stringResource(titleRes),
      modifier = modifier.testTag(titleTestTag),
      color = Color.White,
      style = MaterialTheme.typography.titleMedium,
      fontWeight = FontWeight.Bold,
    )
    Text(
      text = stringResource(bodyRes),
      color = Color.White,
      style = MaterialTheme.typography.bodyMedium,
    )
  }
}
