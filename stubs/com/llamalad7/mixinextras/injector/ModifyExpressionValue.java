// Stand-in for MixinExtras' annotation, whose served version has no order().
package com.llamalad7.mixinextras.injector;

import org.spongepowered.asm.mixin.injection.At;

public @interface ModifyExpressionValue {
    String[] method();

    At[] at();

    int order();
}
