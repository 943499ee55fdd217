package raldadex.wordgamespro; public class unscramble { }
