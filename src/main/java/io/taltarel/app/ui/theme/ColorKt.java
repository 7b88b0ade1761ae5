package io.taltarel.app.ui.theme;

import androidx.compose.ui.graphics.Brush;

public abstract class ColorKt {
    public static final long Pink40;
    public static final long orange1;
    public static final long primaryBlue;
    public static final long darkModeBlue;
    public static final long red;
    public static final long softWhite;
    public static final long gray;

    static {
        Brush.Color(4291869951L);
        Brush.Color(4291609308L);
        Brush.Color(4293900488L);
        Brush.Color(4284895396L);
        Brush.Color(4284636017L);
        Pink40 = Brush.Color(4286403168L);
        Brush.Color(4294932265L);
        orange1 = Brush.Color(4294928681L);
        Brush.Color(4294921513L);
        primaryBlue = Brush.Color(4280107658L);
        darkModeBlue = Brush.Color(4284578733L);
        red = Brush.Color(4294919236L);
        softWhite = Brush.Color(4294506744L);
        gray = Brush.Color(4282927176L);
    }
}
