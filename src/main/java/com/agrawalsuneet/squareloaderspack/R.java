package com.agrawalsuneet.squareloaderspack;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int baseRectHeight = 2130968634;
        public static final int baseRectWidth = 2130968635;
        public static final int circleColor = 2130968709;
        public static final int circleDrawOnlystroke = 2130968711;
        public static final int circleRadius = 2130968712;
        public static final int circleStrokeWidth = 2130968713;
        public static final int lShapeColor = 2130968943;
        public static final int musicplayer_animDuration = 2130969083;
        public static final int musicplayer_delayDuration = 2130969084;
        public static final int musicplayer_interpolator = 2130969085;
        public static final int musicplayer_isSingleColor = 2130969086;
        public static final int musicplayer_noOfDots = 2130969087;
        public static final int musicplayer_rectColor = 2130969088;
        public static final int musicplayer_rectColorsArray = 2130969089;
        public static final int musicplayer_rectDistance = 2130969090;
        public static final int musicplayer_rectHeight = 2130969091;
        public static final int musicplayer_rectWidth = 2130969092;
        public static final int rectColor = 2130969126;
        public static final int rectHeight = 2130969127;
        public static final int rectWidth = 2130969128;
        public static final int rotatingsquare_animDuration = 2130969133;
        public static final int rotatingsquare_sqaureColor = 2130969134;
        public static final int rotatingsquare_squareSideLength = 2130969135;
        public static final int rotatingsquare_strokeWidth = 2130969136;
        public static final int squareColor = 2130969166;
        public static final int squareLength = 2130969167;
        public static final int squaregrid_animDelay = 2130969168;
        public static final int squaregrid_animDuration = 2130969169;
        public static final int squaregrid_interpolator = 2130969170;
        public static final int squaregrid_sqaureColor = 2130969171;
        public static final int squaregrid_squareCount = 2130969172;
        public static final int squaregrid_squareLength = 2130969173;
        public static final int usainbolt_animDuration = 2130969290;
        public static final int usainbolt_interpolator = 2130969291;
        public static final int usainbolt_rectangleColor = 2130969292;
        public static final int usainbolt_rectangleWidth = 2130969293;
        public static final int verticalRectHeight = 2130969296;
        public static final int verticalRectWidth = 2130969297;
        public static final int wave_animDuration = 2130969300;
        public static final int wave_delayDuration = 2130969301;
        public static final int wave_interpolator = 2130969302;
        public static final int wave_isSingleColor = 2130969303;
        public static final int wave_noOfDots = 2130969304;
        public static final int wave_rectColor = 2130969305;
        public static final int wave_rectColorsArray = 2130969306;
        public static final int wave_rectDistance = 2130969307;
        public static final int wave_rectHeight = 2130969308;
        public static final int wave_rectWidth = 2130969309;
        public static final int zipzap_animDuration = 2130969321;
        public static final int zipzap_firstSquareColor = 2130969322;
        public static final int zipzap_forthSquareColor = 2130969323;
        public static final int zipzap_fromScale = 2130969324;
        public static final int zipzap_secondSquareColor = 2130969325;
        public static final int zipzap_squareLength = 2130969326;
        public static final int zipzap_startLoadingDefault = 2130969327;
        public static final int zipzap_thirdSquareColor = 2130969328;
        public static final int zipzap_toScale = 2130969329;

        private attr() {
        }
    }

    public static final class color {
        public static final int blue = 2131099693;
        public static final int green = 2131099860;
        public static final int grey = 2131099864;
        public static final int red = 2131099965;

        private color() {
        }
    }

    public static final class styleable {
        public static final int[] CircleView = {R.attr.circleColor, R.attr.circleDrawOnlystroke, R.attr.circleRadius, R.attr.circleStrokeWidth};
        public static final int CircleView_circleColor = 0;
        public static final int CircleView_circleDrawOnlystroke = 1;
        public static final int CircleView_circleRadius = 2;
        public static final int CircleView_circleStrokeWidth = 3;
        public static final int[] LShapeView = {R.attr.baseRectHeight, R.attr.baseRectWidth, R.attr.lShapeColor, R.attr.verticalRectHeight, R.attr.verticalRectWidth};
        public static final int LShapeView_baseRectHeight = 0;
        public static final int LShapeView_baseRectWidth = 1;
        public static final int LShapeView_lShapeColor = 2;
        public static final int LShapeView_verticalRectHeight = 3;
        public static final int LShapeView_verticalRectWidth = 4;
        public static final int[] MusicPlayerLoader = {R.attr.musicplayer_animDuration, R.attr.musicplayer_delayDuration, R.attr.musicplayer_interpolator, R.attr.musicplayer_isSingleColor, R.attr.musicplayer_noOfDots, R.attr.musicplayer_rectColor, R.attr.musicplayer_rectColorsArray, R.attr.musicplayer_rectDistance, R.attr.musicplayer_rectHeight, R.attr.musicplayer_rectWidth};
        public static final int MusicPlayerLoader_musicplayer_animDuration = 0;
        public static final int MusicPlayerLoader_musicplayer_delayDuration = 1;
        public static final int MusicPlayerLoader_musicplayer_interpolator = 2;
        public static final int MusicPlayerLoader_musicplayer_isSingleColor = 3;
        public static final int MusicPlayerLoader_musicplayer_noOfDots = 4;
        public static final int MusicPlayerLoader_musicplayer_rectColor = 5;
        public static final int MusicPlayerLoader_musicplayer_rectColorsArray = 6;
        public static final int MusicPlayerLoader_musicplayer_rectDistance = 7;
        public static final int MusicPlayerLoader_musicplayer_rectHeight = 8;
        public static final int MusicPlayerLoader_musicplayer_rectWidth = 9;
        public static final int[] RectangleView = {R.attr.rectColor, R.attr.rectHeight, R.attr.rectWidth};
        public static final int RectangleView_rectColor = 0;
        public static final int RectangleView_rectHeight = 1;
        public static final int RectangleView_rectWidth = 2;
        public static final int[] RotatingSquareLoader = {R.attr.rotatingsquare_animDuration, R.attr.rotatingsquare_sqaureColor, R.attr.rotatingsquare_squareSideLength, R.attr.rotatingsquare_strokeWidth};
        public static final int RotatingSquareLoader_rotatingsquare_animDuration = 0;
        public static final int RotatingSquareLoader_rotatingsquare_sqaureColor = 1;
        public static final int RotatingSquareLoader_rotatingsquare_squareSideLength = 2;
        public static final int RotatingSquareLoader_rotatingsquare_strokeWidth = 3;
        public static final int[] SquareGridLoader = {R.attr.squaregrid_animDelay, R.attr.squaregrid_animDuration, R.attr.squaregrid_interpolator, R.attr.squaregrid_sqaureColor, R.attr.squaregrid_squareCount, R.attr.squaregrid_squareLength};
        public static final int SquareGridLoader_squaregrid_animDelay = 0;
        public static final int SquareGridLoader_squaregrid_animDuration = 1;
        public static final int SquareGridLoader_squaregrid_interpolator = 2;
        public static final int SquareGridLoader_squaregrid_sqaureColor = 3;
        public static final int SquareGridLoader_squaregrid_squareCount = 4;
        public static final int SquareGridLoader_squaregrid_squareLength = 5;
        public static final int[] SquareView = {R.attr.squareColor, R.attr.squareLength};
        public static final int SquareView_squareColor = 0;
        public static final int SquareView_squareLength = 1;
        public static final int[] UsainBoltLoader = {R.attr.usainbolt_animDuration, R.attr.usainbolt_interpolator, R.attr.usainbolt_rectangleColor, R.attr.usainbolt_rectangleWidth};
        public static final int UsainBoltLoader_usainbolt_animDuration = 0;
        public static final int UsainBoltLoader_usainbolt_interpolator = 1;
        public static final int UsainBoltLoader_usainbolt_rectangleColor = 2;
        public static final int UsainBoltLoader_usainbolt_rectangleWidth = 3;
        public static final int[] WaveLoader = {R.attr.wave_animDuration, R.attr.wave_delayDuration, R.attr.wave_interpolator, R.attr.wave_isSingleColor, R.attr.wave_noOfDots, R.attr.wave_rectColor, R.attr.wave_rectColorsArray, R.attr.wave_rectDistance, R.attr.wave_rectHeight, R.attr.wave_rectWidth};
        public static final int WaveLoader_wave_animDuration = 0;
        public static final int WaveLoader_wave_delayDuration = 1;
        public static final int WaveLoader_wave_interpolator = 2;
        public static final int WaveLoader_wave_isSingleColor = 3;
        public static final int WaveLoader_wave_noOfDots = 4;
        public static final int WaveLoader_wave_rectColor = 5;
        public static final int WaveLoader_wave_rectColorsArray = 6;
        public static final int WaveLoader_wave_rectDistance = 7;
        public static final int WaveLoader_wave_rectHeight = 8;
        public static final int WaveLoader_wave_rectWidth = 9;
        public static final int[] ZipZapLoader = {R.attr.zipzap_animDuration, R.attr.zipzap_firstSquareColor, R.attr.zipzap_forthSquareColor, R.attr.zipzap_fromScale, R.attr.zipzap_secondSquareColor, R.attr.zipzap_squareLength, R.attr.zipzap_startLoadingDefault, R.attr.zipzap_thirdSquareColor, R.attr.zipzap_toScale};
        public static final int ZipZapLoader_zipzap_animDuration = 0;
        public static final int ZipZapLoader_zipzap_firstSquareColor = 1;
        public static final int ZipZapLoader_zipzap_forthSquareColor = 2;
        public static final int ZipZapLoader_zipzap_fromScale = 3;
        public static final int ZipZapLoader_zipzap_secondSquareColor = 4;
        public static final int ZipZapLoader_zipzap_squareLength = 5;
        public static final int ZipZapLoader_zipzap_startLoadingDefault = 6;
        public static final int ZipZapLoader_zipzap_thirdSquareColor = 7;
        public static final int ZipZapLoader_zipzap_toScale = 8;

        private styleable() {
        }
    }
}
