// Stand-in for GeckoLib 4: runs a predicate each step and plays the raw animation it sets; every stage lasts TICKS_PER_STAGE steps.
package software.bernie.geckolib.core.animation;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	/**
	 * Each stage here runs for a fixed 20 steps. GeckoLib instead times each stage by the length
	 * of the animation loaded from its animation file.
	 */
	public static final int TICKS_PER_STAGE = 20;
	protected final T animatable;
	protected final String name;
	protected final int transitionLength;
	protected final AnimationStateHandler<T> stateHandler;
	protected State animationState = State.STOPPED;
	@Nullable
	protected RawAnimation currentRawAnimation;
	protected boolean needsAnimationReset;
	private int stageIndex;
	private int stageTick;
	private int transitionTick;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	@Nullable
	public String getCurrentAnimationName() {
		if (currentRawAnimation == null || animationState == State.STOPPED)
			return null;
		return currentRawAnimation.getAnimationStages().get(stageIndex).animationName();
	}

	public void setAnimation(@Nullable RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (needsAnimationReset || !rawAnimation.equals(currentRawAnimation)) {
			currentRawAnimation = rawAnimation;
			stageIndex = 0;
			stageTick = 0;
			transitionTick = 0;
			animationState = transitionLength > 0 ? State.TRANSITIONING : State.RUNNING;
			needsAnimationReset = false;
		}
	}

	public void forceAnimationReset() {
		needsAnimationReset = true;
	}

	public void stop() {
		animationState = State.STOPPED;
		currentRawAnimation = null;
	}

	public PlayState process(AnimationState<T> state) {
		PlayState playState = stateHandler.handle(state.withController(this));
		if (playState == PlayState.STOP) {
			stop();
			return playState;
		}
		if (currentRawAnimation == null)
			return playState;
		if (animationState == State.TRANSITIONING) {
			if (++transitionTick >= transitionLength)
				animationState = State.RUNNING;
		} else if (animationState == State.RUNNING && ++stageTick >= TICKS_PER_STAGE) {
			stageTick = 0;
			if (!currentRawAnimation.getAnimationStages().get(stageIndex).loop()) {
				if (stageIndex + 1 < currentRawAnimation.getAnimationStages().size())
					stageIndex++;
				else
					animationState = State.STOPPED;
			}
		}
		return playState;
	}

	public enum State {
		RUNNING,
		TRANSITIONING,
		PAUSED,
		STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
