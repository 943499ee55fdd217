package raldadex.wordgamespro; public class instructionsactivity { }
