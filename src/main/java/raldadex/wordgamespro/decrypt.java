package raldadex.wordgamespro; public class decrypt { }
