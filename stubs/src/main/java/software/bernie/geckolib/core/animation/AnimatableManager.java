// Stand-in for GeckoLib 4: the controllers an animatable registered, stepped together.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	private final GeoAnimatable animatable;
	private final Map<String, AnimationController<T>> animationControllers = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public AnimatableManager(GeoAnimatable animatable) {
		this.animatable = animatable;
		ControllerRegistrar registrar = new ControllerRegistrar();
		animatable.registerControllers(registrar);
		for (AnimationController<?> controller : registrar.getControllers())
			animationControllers.put(controller.getName(), (AnimationController<T>) controller);
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return Collections.unmodifiableMap(animationControllers);
	}

	@SuppressWarnings("unchecked")
	public void tick(float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
		for (AnimationController<T> controller : animationControllers.values())
			controller.process(new AnimationState<>((T) animatable, limbSwing, limbSwingAmount, partialTick, isMoving));
	}

	public static final class ControllerRegistrar {
		private final List<AnimationController<?>> controllers = new ArrayList<>();

		public ControllerRegistrar() {
		}

		public ControllerRegistrar add(AnimationController<?>... controllers) {
			Collections.addAll(this.controllers, controllers);
			return this;
		}

		public List<AnimationController<?>> getControllers() {
			return Collections.unmodifiableList(controllers);
		}
	}
}
