package ui.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds only the saved-state registry getter on top of LifecycleOwner.
 */
public interface LifecycleSavedStateOwner extends LifecycleOwner {
    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
