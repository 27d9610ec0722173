// Stand-in for AndEngine: moves an entity's scale from one number to another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Unlike AndEngine's ScaleModifier, this stub has no separate x and y scales.
 */
public class ScaleModifier extends SingleValueSpanEntityModifier {
	public ScaleModifier(float pDuration, float pFromValue, float pToValue) {
		super(pDuration, pFromValue, pToValue, IEaseFunction.LINEAR);
	}

	public ScaleModifier(float pDuration, float pFromScale, float pToScale, IEaseFunction pEaseFunction) {
		super(pDuration, pFromScale, pToScale, pEaseFunction);
	}

	@Override
	protected void onSetValue(Entity pEntity, float pValue) {
		pEntity.setScale(pValue);
	}
}
