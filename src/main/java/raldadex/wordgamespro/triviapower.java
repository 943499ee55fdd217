package raldadex.wordgamespro; public class triviapower { }
