package ui.lifecycle;

import androidx.lifecycle.m_2;

/**
 * Adds only the saved-state registry getter on top of m_2.
 */
public interface LifecycleSavedStateOwner extends m_2 {
    androidx.savedstate.a_2 getSavedStateRegistry();
}
