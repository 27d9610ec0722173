// Stand-in for AndEngine: a modifier of items of type T, and its listener.
package org.andengine.util.modifier;

public interface IModifier<T> {
	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
