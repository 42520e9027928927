/*
 * Animates a child's layout bounds while an enter/exit transition runs. In a lookahead pass it
 * measures the child and records the result in lookaheadSize. In the main pass, when
 * enabledProvider returns true, it animates the size toward that recorded size, or toward the
 * measured size if none is recorded. It then clamps the size to the constraints and places the
 * child at an alignment offset plus animated offsets. The alignment is picked once from the enter
 * or exit spec while the transition is moving, and cleared when it settles. resetState forgets the
 * lookahead size.
 */
package app.core;

public final class AnimatedBoundsNode extends AnimatedModifierNode {
    public TransitionState transitionState;
    public AnimatedValue sizeAnimation;
    public AnimatedValue offsetAnimation;
    public AnimatedValue alignmentOffsetAnimation;
    public EnterExitData enter;
    public ExitData exit;
    public final AnimationListener sizeListener;
    public final AnimationListener offsetListener;
    public Action enabledProvider;
    /**
     * Width sits in the high 32 bits and height in the low 32 bits; holds Defaults.unspecified
     * until a lookahead measure runs and again after resetState.
     */
    public long lookaheadSize;
    /**
     * Cached for the duration of one transition; null once the current state equals the target
     * state.
     */
    public AlignmentFunction alignment;
    public AnimationConfig animationConfig;

    public AnimatedBoundsNode(TransitionState transitionState, AnimatedValue sizeAnimation, AnimatedValue offsetAnimation, AnimatedValue alignmentOffsetAnimation, EnterExitData enter, ExitData exit, Action enabledProvider, AnimationConfig animationConfig) {
        this.transitionState = transitionState;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.alignmentOffsetAnimation = alignmentOffsetAnimation;
        this.enter = enter;
        this.exit = exit;
        this.enabledProvider = enabledProvider;
        this.animationConfig = animationConfig;
        this.lookaheadSize = Defaults.unspecified;
        PackedMath.create(0, 0, 15);
        // Index 0 drives the size animation and index 1 the alignment-offset animation; both are
        // reused on every measure instead of being built each time.
        this.sizeListener = new AnimationListener(this, 0);
        this.offsetListener = new AnimationListener(this, 1);
    }

    @Override
    public final void resetState() {
        this.lookaheadSize = Defaults.unspecified;
    }

    /**
     * While the current segment goes PreEnter to Visible (entering), the enter spec's alignment
     * wins and the exit spec's layout info is the fallback; in any other segment the order is
     * reversed. The fallback branch can still return null when that spec's alignment is null.
     */
    public final AlignmentFunction findLookupBounds() {
        AlignmentFunction found;
        if (this.transitionState.currentSegment().matches(EnterExitState.PreEnter, EnterExitState.Visible)) {
            LayoutInfo enterInfo = this.enter.spec.layoutInfo;
            if (enterInfo != null && (found = enterInfo.alignment) != null) {
                return found;
            }
            LayoutInfo exitInfo = this.exit.spec.layoutInfo;
            if (exitInfo != null) {
                return exitInfo.alignment;
            }
            return null;
        }
        LayoutInfo exitInfo = this.exit.spec.layoutInfo;
        if (exitInfo != null && (found = exitInfo.alignment) != null) {
            return found;
        }
        LayoutInfo enterInfo = this.enter.spec.layoutInfo;
        if (enterInfo != null) {
            return enterInfo.alignment;
        }
        return null;
    }

    @Override
    public final MeasureResult measure(LayoutFactory layoutFactory, Measurable measurable, long constraints) {
        // Once the transition has settled the cached alignment is dropped so the next transition
        // looks it up afresh; otherwise it is looked up only once, falling back to
        // DriverLicenseManager.defaultAlignment when neither spec gives one.
        if (this.transitionState.getCurrentState() == this.transitionState.targetState.getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            AlignmentFunction findLookupBounds = findLookupBounds();
            if (findLookupBounds == null) {
                findLookupBounds = DriverLicenseManager.defaultAlignment;
            }
            this.alignment = findLookupBounds;
        }
        boolean isLookahead = layoutFactory.isLookingAhead();
        SpecDefault spec = SpecDefault.empty;
        if (isLookahead) {
            Constraints placeable = measurable.measure(constraints);
            // Example: width 300 and height 200 pack to (300 << 32) | 200. Masking the height with
            // 4294967295L stops a negative int's sign bits from overwriting the width half.
            this.lookaheadSize = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
            return layoutFactory.createLayout((int) (this.lookaheadSize >> 32), (int) (4294967295L & this.lookaheadSize), spec, new PlacementBlock(placeable, 3));
        }
        // When disabled, the child is laid out at its measured size with no size or offset
        // animation.
        if (!(Boolean) this.enabledProvider.invoke()) {
            Constraints placeable = measurable.measure(constraints);
            return layoutFactory.createLayout(placeable.width, placeable.height, spec, new PlacementBlock(placeable, 4));
        } else {
            AnimationConfig cfg = this.animationConfig;
            AnimatedValue primaryAnimation = cfg.primaryAnimation;
            AnimatedValue secondaryAnimation = cfg.secondaryAnimation;
            TransitionState transitionState = cfg.transitionState;
            EnterExitData enterExitData = cfg.enter;
            ExitData exitData = cfg.exit;
            AnimatedValue tertiaryAnimation = cfg.tertiaryAnimation;
            // The primary and secondary animations are driven by enter/exit lambdas with indices 0
            // to 3. Their states are bundled into transitionData for the placement block.
            AnimatedValueState primaryState = primaryAnimation != null ? primaryAnimation.animate(new EnterExitLambda(enterExitData, exitData, 0), new EnterExitLambda(enterExitData, exitData, 1)) : null;
            AnimatedValueState secondaryState = secondaryAnimation != null ? secondaryAnimation.animate(new EnterExitLambda(enterExitData, exitData, 2), new EnterExitLambda(enterExitData, exitData, 3)) : null;
            EnterExitState currentState = transitionState.getCurrentState();
            EnterExitState enterExitState = EnterExitState.PreEnter;
            EnterExitSpec exitSpec = currentState == enterExitState ? exitData.spec : exitData.spec;
            AnimatedValueState animatedValueState = tertiaryAnimation != null ? tertiaryAnimation.animate(AnimationDefaults.layerSpec, new TransitionData(null, enterExitData, exitData, 3)) : null;
            TransitionData transitionData = new TransitionData(primaryState, secondaryState, animatedValueState, 2);
            Constraints placeable = measurable.measure(constraints);
            long measuredSize = (placeable.height & 4294967295L) | ((long) placeable.width << 32);
            // Animating toward the lookahead size lets the bounds move toward the final layout
            // size rather than the current one; without a lookahead pass the measured size is the
            // target.
            long targetSize = !IntSizeValue.isEqual(this.lookaheadSize, Defaults.unspecified) ? this.lookaheadSize : measuredSize;
            AnimatedValue sizeValue = this.sizeAnimation;
            AnimatedValueState sizeState = sizeValue != null ? sizeValue.animate(this.sizeListener, new AnimatedLambda(this, targetSize, 0)) : null;
            // With no size animation the measured size is used unchanged.
            long animatedSize = sizeState != null ? ((IntSizeValue) sizeState.getValue()).packed : measuredSize;
            long constrainedSize = PackedMath.constrain(constraints, animatedSize);
            AnimatedValue offsetValue = this.offsetAnimation;
            long offset = offsetValue != null ? ((OffsetValue) offsetValue.animate(AnimationDefaults.offsetSpec, new AnimatedLambda(this, targetSize, 1)).getValue()).packed : 0L;
            AnimatedValue extraOffsetValue = this.alignmentOffsetAnimation;
            long extraOffset = extraOffsetValue != null ? ((OffsetValue) extraOffsetValue.animate(this.offsetListener, new AnimatedLambda(this, targetSize, 2)).getValue()).packed : 0L;
            AlignmentFunction currentAlignment = this.alignment;
            long alignedOffset = 0;
            if (currentAlignment != null) {
                // Places content of the target size inside the clamped animated box, always using
                // left-to-right direction; with no alignment the offset stays 0.
                alignedOffset = currentAlignment.align(targetSize, constrainedSize, LayoutDirection.Ltr);
            }
            // The alignment offset and the animated extra offset are summed into one position. The
            // main offset animation is passed separately to the placement lambda.
            return layoutFactory.createLayout((int) (constrainedSize >> 32), (int) (constrainedSize & 4294967295L), spec, new PlacementLambda(placeable, OffsetValue.plus(alignedOffset, extraOffset), offset, transitionData));
        }
    }
}
