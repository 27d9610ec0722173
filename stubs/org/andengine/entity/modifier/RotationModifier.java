// Stand-in for AndEngine: moves an entity's rotation from one number to another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class RotationModifier extends SingleValueSpanEntityModifier {
	public RotationModifier(float pDuration, float pFromValue, float pToValue) {
		super(pDuration, pFromValue, pToValue, IEaseFunction.LINEAR);
	}

	@Override
	protected void onSetValue(Entity pEntity, float pValue) {
		pEntity.setRotation(pValue);
	}
}
